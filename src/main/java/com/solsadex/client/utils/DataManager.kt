/*
 * Supplies a fixed catalog of thirteen home-service entries and their detail texts from hard-coded
 * tables rather than any network call. getDomesticCleaningData builds the entries, taking each
 * one's id and image URL from index-keyed tables that switch between two value sets according to
 * NetworkConstant.BASE_URL. The tool, scope and exclusion lookups use the same 1-based index, so
 * list position i pairs with index i+1 in every lookup. Nothing is kept between calls: each method
 * rebuilds its result, and an index outside 1 to 13 gives an empty string or an empty list instead
 * of an error.
 */
package com.solsadex.client.utils

import com.solsadex.client.app.NetworkConstant
import com.solsadex.client.ui.home.bean.DomesticCleaningBean

/**
 * Holds no fields, so every result depends only on the index argument and the current BASE_URL.
 */
object DataManager {

    /**
     * Returns a new list on each call, so a caller can reorder or remove entries without changing
     * what the next caller gets. The id and image_url are resolved while each bean is built, so
     * the environment check runs twice per entry, twenty-six times per call.
     */
    fun getDomesticCleaningData(): MutableList<DomesticCleaningBean> {
        // Thirteen slots, one per catalog entry; slot i holds index i+1 and uses index i+1 for
        // both the id and image lookups, so adding an entry means growing this size and extending
        // every index-based lookup in this object.
        val data =
            arrayOfNulls<DomesticCleaningBean>(13)
        // service_price, service_time and favorable_rate are display strings; favorable_rate carries its
        // own percent sign, so callers must parse before doing arithmetic.
        data[0] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(1),
                index = "1",
                image_url = getDomesticCleaningImage(1),
                service_name = "日常保洁",
                service_price = "260",
                service_time = "180",
                favorable_rate = "99%"
            )
        data[1] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(2),
                index = "2",
                image_url = getDomesticCleaningImage(2),
                service_name = "收纳整理",
                service_price = "400",
                service_time = "120",
                favorable_rate = "99%"
            )
        data[2] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(3),
                index = "3",
                image_url = getDomesticCleaningImage(3),
                service_name = "深度保洁",
                service_price = "600",
                service_time = "360",
                favorable_rate = "98%"
            )
        // Entries 4 and 5 are the same new-home cleaning service split by floor area (under 120
        // square metres, and 120 to 200), priced 800 and 1500. Their scope and exclusion texts
        // come from the shared 4, 5 branches below, and their tool lists are identical.
        data[3] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(4),
                index = "4",
                image_url = getDomesticCleaningImage(4),
                service_name = "新房开荒(120平以下)",
                service_price = "800",
                service_time = "400",
                favorable_rate = "98%"
            )
        data[4] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(5),
                index = "5",
                image_url = getDomesticCleaningImage(5),
                service_name = "新房开荒(120-200平)",
                service_price = "1500",
                service_time = "560",
                favorable_rate = "98%"
            )
        data[5] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(6),
                index = "6",
                image_url = getDomesticCleaningImage(6),
                service_name = "甲醛治理",
                service_price = "300",
                service_time = "120",
                favorable_rate = "98%"
            )
        data[6] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(7),
                index = "7",
                image_url = getDomesticCleaningImage(7),
                service_name = "杀虫除蟑螂",
                service_price = "318",
                service_time = "180",
                favorable_rate = "97%"
            )
        data[7] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(8),
                index = "8",
                image_url = getDomesticCleaningImage(8),
                service_name = "宠物清洁",
                service_price = "560",
                service_time = "180",
                favorable_rate = "98%"
            )
        data[8] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(9),
                index = "9",
                image_url = getDomesticCleaningImage(9),
                service_name = "除螨虫",
                service_price = "480",
                service_time = "180",
                favorable_rate = "98%"
            )
        data[9] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(10),
                index = "10",
                image_url = getDomesticCleaningImage(10),
                service_name = "家庭灭鼠",
                service_price = "700",
                service_time = "180",
                favorable_rate = "98%"
            )
        data[10] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(11),
                index = "11",
                image_url = getDomesticCleaningImage(11),
                service_name = "管道疏通",
                service_price = "280",
                service_time = "100",
                favorable_rate = "97%"
            )
        data[11] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(12),
                index = "12",
                image_url = getDomesticCleaningImage(12),
                service_name = "电路维修",
                service_price = "300",
                service_time = "70",
                favorable_rate = "98%"
            )
        data[12] =
            DomesticCleaningBean(
                id = getDomesticCleaningId(13),
                index = "13",
                image_url = getDomesticCleaningImage(13),
                service_name = "桌椅安装",
                service_price = "200",
                service_time = "70",
                favorable_rate = "98%"
            )
        // Every slot is assigned above, so filterNotNull only narrows the element type and the
        // result has exactly 13 entries in index order. A slot left unassigned after the array
        // grows would be dropped silently instead of failing.
        return data.filterNotNull().toMutableList()
    }

    // Test builds point at a base host containing "dwtest"
    private fun isTestingEnvironment(): Boolean {
        // A case-sensitive substring match, evaluated on every call rather than cached here.
        return NetworkConstant.BASE_URL.contains("dwtest")

    }

    /**
     * Maps a 1-based entry index to an image URL from the test or production table. Both tables
     * cover exactly 1 to 13, and anything else, including 0, returns an empty string.
     */
    private fun getDomesticCleaningImage(index: Int): String {
        val isTestEnv: Boolean = isTestingEnvironment()
        // The two tables must keep the same index-to-entry order; a mismatch would show the wrong
        // image in only one environment and be easy to miss.
        return if (isTestEnv) when (index) {
            1 -> "https://static-test.example/upload/goods/20241118/cec591d5a876ef361d1892fc9ceab641.png"
            2 -> "https://static-test.example/upload/goods/20241118/d5714d0f2e4661cccdad4bf1650024a1.png"
            3 -> "https://static-test.example/upload/goods/20241118/4ddff14d187fd4585e40d49cdebe6c43.png"
            4 -> "https://static-test.example/upload/goods/20241118/7bc16fb391270889be52bed8f6cbfc4b.png"
            5 -> "https://static-test.example/upload/goods/20241118/b2892f6a1011101a8c7abcf16e3ae318.png"
            6 -> "https://static-test.example/upload/goods/20241118/62ea68b35ade10067eeaa8bead8fdd73.png"
            7 -> "https://static-test.example/upload/goods/20241118/88e04cfd455d370689ebc9b512ab6c73.png"
            8 -> "https://static-test.example/upload/goods/20241118/deca95836ddea3ace5f6b27e1ba11f3f.png"
            9 -> "https://static-test.example/upload/goods/20241118/1e15df12690112f5e226cac2e50aa49b.png"
            10 -> "https://static-test.example/upload/goods/20241118/92c86f5f1ccce4f04e4e28289cf37369.png"
            11 -> "https://static-test.example/upload/goods/20241118/75c76ad9e64522455d533449460b1f16.png"
            12 -> "https://static-test.example/upload/goods/20241118/5d01704818de1db8e85c26de953ce052.png"
            13 -> "https://static-test.example/upload/goods/20241118/02dd4163bc07c8ad1708c56d04815886.png"
            else -> ""
        } else when (index) {
            1 -> "https://static.example/upload/goods/20241118/e47e9fb43dde3948a9458b887e9dc90c.png"
            2 -> "https://static.example/upload/goods/20241118/2fb8964e3d29c533c8116496998bb59e.png"
            3 -> "https://static.example/upload/goods/20241118/8baf70bd0e70acaa7a3911ec73fc0321.png"
            4 -> "https://static.example/upload/goods/20241118/786d962b9e47576a7e7ccac978291ea0.png"
            5 -> "https://static.example/upload/goods/20241118/931d67fd9fe48e821bbc11e61eae5277.png"
            6 -> "https://static.example/upload/goods/20241118/560b9baedeafc8a79745c5b26d16a502.png"
            7 -> "https://static.example/upload/goods/20241118/3d62517cd3669da59e3df5165d10379e.png"
            8 -> "https://static.example/upload/goods/20241118/77e5406a03b29eec24dbad312f471ea2.png"
            9 -> "https://static.example/upload/goods/20241118/c30d1b14804fb3d3abeb6b19ecc1642b.png"
            10 -> "https://static.example/upload/goods/20241118/bee8f8fd374a870a387e33e311d446df.png"
            11 -> "https://static.example/upload/goods/20241118/e52895b332707f505d7f56db88eb5be1.png"
            12 -> "https://static.example/upload/goods/20241118/b5dfad1e6fe9ac18b3c9533717091d68.png"
            13 -> "https://static.example/upload/goods/20241118/8e561bcf9d99fe8b51b33ff1f3283e82.png"
            else -> ""
        }
    }

    /**
     * Returns one of two fixed ids chosen by the environment check; unlike the catalog lookups it
     * takes no index.
     */
    fun getComprehensiveMassagistId(): String {
        return if (isTestingEnvironment()) {
            "525"
        } else "67125"
    }


    /**
     * Public, so other code can resolve an entry's id without building the whole list. The ids are
     * not sequential: in the test table index 2 gives 582 while index 4 gives 579, and in
     * production index 7 jumps to 5816, so an id can't be derived from the index by an offset.
     * Index 0 or 14 returns an empty string.
     */
    fun getDomesticCleaningId(index: Int): String {
        val isTestEnv: Boolean = isTestingEnvironment()
        return if (isTestEnv) when (index) {
            1 -> "578"
            2 -> "582"
            3 -> "583"
            4 -> "579"
            5 -> "581"
            6 -> "580"
            7 -> "584"
            8 -> "589"
            9 -> "590"
            10 -> "591"
            11 -> "588"
            12 -> "587"
            13 -> "586"
            else -> ""
        } else when (index) {
            1 -> "5771"
            2 -> "5767"
            3 -> "5766"
            4 -> "5768"
            5 -> "5770"
            6 -> "5769"
            7 -> "5816"
            8 -> "5820"
            9 -> "5821"
            10 -> "5822"
            11 -> "5819"
            12 -> "5818"
            13 -> "5817"
            else -> ""
        }
    }

    /**
     * Returns the tools for a 1-based entry index as a fresh ArrayList. The bean stores its index
     * as a String, so code holding a bean must convert it to an Int before calling this or the
     * other per-index lookups. Most entries list four tools, but 9 and 11 list five and 12 lists
     * two, so display code can't assume a fixed count.
     */
    fun getServiceToolData(index: Int): MutableList<String> {
        val data = ArrayList<String>()
        // Used as a statement, so it needs no else branch: an unmatched index adds nothing and the
        // caller gets an empty list. A new catalog entry also needs a branch here, or it will show
        // no tools.
        when (index) {
            1 -> {
                data.add("鞋套")
                data.add("抹布")
                data.add("拖把")
                data.add("清洁剂")
            }
            2 -> {
                data.add("手套")
                data.add("鞋套")
                data.add("拖把")
                data.add("清洁剂")
            }
            3 -> {
                data.add("手套")
                data.add("鞋套")
                data.add("拖把")
                data.add("清洁剂")
            }
            4 -> {
                data.add("抹布")
                data.add("鞋套")
                data.add("拖把")
                data.add("清洁剂")
            }
            5 -> {
                data.add("抹布")
                data.add("鞋套")
                data.add("拖把")
                data.add("清洁剂")
            }
            6 -> {
                data.add("测试仪")
                data.add("除醛试剂")
                data.add("鞋套")
                data.add("手套")
            }
            7 -> {
                data.add("鞋套")
                data.add("手套")
                data.add("清洁剂")
                data.add("除虫药剂")
            }
            8 -> {
                data.add("鞋套")
                data.add("宠物牙刷")
                data.add("宠物棉签")
                data.add("宠物干洗手套")
            }
            9 -> {
                data.add("鞋套")
                data.add("手套")
                data.add("除端仪")
                data.add("除麟剂")
                data.add("蒸汽机")
            }
            10 -> {
                data.add("鞋套")
                data.add("手套")
                data.add("捕鼠器械")
                data.add("灭鼠药剂")
            }
            11 -> {
                data.add("鞋套")
                data.add("药剂")
                data.add("抹布")
                data.add("拖把")
                data.add("疏通工具")
            }
            12 -> {
                data.add("鞋套")
                data.add("电工用品")
            }
            13 -> {
                data.add("鞋套")
                data.add("抹布")
                data.add("拖把")
                data.add("清洁剂")
            }
        }
        return data
    }

    /**
     * Entries 4 and 5 share one text because they are the two area tiers of the same service.
     * Several texts separate numbered items with \n, so the view showing them must allow several
     * lines.
     */
    fun getScopeOfServicesData(index: Int): String {
        return when (index) {
            1 -> "仅适用于正常居家环境打扫表面灰尘的日常保洁；装修房开荒、商铺、公司打扫等不适用。"
            2 -> "1、将所有所品进行清空、打扫、清洁、消毒。\n2、将所有物品进行聚中分类、断舍离。\n3、将物品定位收纳的功能，建立系统的收纳模式。"
            3 -> "1、客厅、卧室、厨房、卫生间、餐厅、阳台等6大区域，适用于正常居家环境打扫灰尘的深度保洁;"
            4, 5 -> "1、涂料、水泥点、玻璃胶等装修痕迹清除。\n2、墙面、顶棚除尘，地面清洁，室内外玻璃清洁。\n3、厨卫整体清洁，瓷砖、龙头管件等清洁。\n4、家电表面清洁，家具橱柜内外清洁。"
            6 -> "治理前关闭门窗12小时检测甲醛含量,出具普通检测结果，定制治理方案,施工含全屋家具墙面,复测治理对象:全屋家具、墙面、壁纸、沙发等喷涂光触媒治理有害气体:甲醛、苯、甲苯、二甲苯、TVOC等室内各种有害气体和异味。"
            7 -> "厨房，客厅，卧室，阳台等室内空间，也可对网吧，酒店客房，咖啡馆，食堂等场所进行除虫灭杀蟑螂。"
            8 -> "猫，狗洗澡，宠物衣物清洗。清洁宠物口腔，耳道，爪子专业清洁，宠物厕所清理。"
            9 -> "床垫，床被，枕芯，靠垫，窗帘，绒毛玩具，布艺沙发，地毯等软质物品。"
            10 -> "厨房，客厅，卧室，阳台等室内空间，也可对网吧，酒店客房，咖啡馆，食堂等场所进行除鼠。"
            11 -> "空调管道，洗菜池，地漏，浴缸疏通，马桶便池疏通。"
            12 -> "检测电路故障，更换损坏的电器元件。更换电器元件单独计费。"
            13 -> "空间规划设计，安装调试。"
            else -> ""
        }
    }

    /**
     * Entries 6 and 11 have explicit branches returning an empty string, the same value as the
     * else branch, so an empty result can't tell nothing-excluded apart from an index outside 1 to
     * 13. A caller that hides the section when the text is empty treats both cases alike.
     */
    fun getNonServiceScopeData(index: Int): String {
        return when (index) {
            1 -> "天花板、贵重灯具、家具家电内部、家具家电拆洗、贵重易碎物品清理、做饭、地板打蜡等服务。"
            2 -> "天花板、贵重灯具、家具家电内部"
            3 -> "天花板、贵重灯具、家具家电内部、家具家电拆洗、贵重易碎物品清理、做饭、地板打蜡等服务。"
            4, 5 -> "1、未装修完成的房屋，建议在装修完成后预约。\n2、大型建筑垃圾请您提前联系装修公司移除。\n3、家电内部清洗、灯具、窗纱、窗帘等清洗。"
            6 -> ""
            7 -> "贵重易碎物品"
            8 -> "宠物如果生病或者应急，具有攻击性等情况。"
            9 -> "不包含水洗服务，物品整理，收纳服务。"
            10 -> "贵重物品存储区域"
            11 -> ""
            12 -> "不含走线服务"
            13 -> "旧物拆卸，安装所需零部件以及其他额外服务。"
            else -> ""
        }
    }

    /**
     * The same two tips apply to every entry, so this takes no index. The numbering is part of
     * each string, so inserting a tip means renumbering the text by hand.
     */
    fun getOtherTipsData(): MutableList<String> {
        val data = ArrayList<String>()
        data.add("1、由于节假日高峰用工价格区别于平日，所以节假日根据各地用工价格的不一样可能需要补交一定的差额。")
        data.add("2、本服务主要覆盖于地级市及地级市以上的中心城区，边缘城区、县级市及以下看覆盖情况安排。")
        return data
    }


}
