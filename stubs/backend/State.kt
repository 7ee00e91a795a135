// Stand-in for the app's backend (part of the Server): the data it keeps. Seed is read from stubs/backend/seed.json
// at start; State holds it in memory and the requests change it. Field names are the wire names the app reads.
package backend

import com.google.gson.Gson
import java.io.File

/** The seed file's layout: one entry per top-level key of seed.json. Every field has a default, so Gson fills them. */
class Seed(
    val config: Config = Config(),
    val contact_us: List<String> = listOf(),
    val users: List<User> = listOf(),
    val cities: List<City> = listOf(),
    val goods: List<Goods> = listOf(),
    val suppliers: List<Supplier> = listOf(),
    val massagists: List<Massagist> = listOf(),
    val articles: List<Article> = listOf(),
    val bonus_types: List<BonusType> = listOf(),
    val bonuses: List<Bonus> = listOf(),
    val slides: List<Slide> = listOf(),
    val taboo: List<String> = listOf()
) {
    companion object {
        /** The seed file: the system property backend.seed, else stubs/backend/seed.json under the working folder. */
        fun load(path: String = System.getProperty("backend.seed") ?: "stubs/backend/seed.json"): Seed =
            File(path).reader(Charsets.UTF_8).use { Gson().fromJson(it, Seed::class.java) }
    }
}

class Config(
    val customer_tel: String = "",
    val number_auth_secret: String = "",
    val follow_qrcode: String = "",
    val verify_code_ttl_seconds: Long = 300,
    val verify_code_resend_seconds: Long = 60,
    val verify_code_max_tries: Int = 5,
    val token_ttl_seconds: Long = 7200,
    val refresh_ttl_seconds: Long = 30 * 86400,
    val upload_ttl_seconds: Long = 3600,
    val upload_max_files: Int = 9
)

/** user_status "1" active, "0" disabled (refused at login). */
class User(
    var id: String = "", var mobile: String = "", var user_nickname: String = "", var user_status: String = "1",
    var city_name: String = "", var channel: String = "", var phone_type: String = ""
)

/** city_type "1" municipality, "2" city, "3" prefecture; initial is the index letter; popular puts it in the hot list. */
class City(
    val city_id: String = "", val city_name: String = "", val city_type: String = "2", val initial: String = "",
    val popular: Boolean = false, val lat: Double = 0.0, val lng: Double = 0.0, val districts: List<String> = listOf()
)

/** goods_category "1" massage (needs a massagist), "2" home cleaning; goods_type "2" discount (shows original_price). */
class Goods(
    val goods_id: String = "", val goods_name: String = "", val goods_category: String = "1", val goods_type: String = "1",
    val price: String = "", val original_price: String = "", val service_time: String = "", val order_count: String = "0",
    val service_image_url: String = "", val service_efficacy_lists: List<String> = listOf(), val service_process: String = "",
    val service_tool_lists: List<String> = listOf(), val apply_group_lists: List<String> = listOf(),
    val unfavorable_group_lists: List<String> = listOf(), val city_ids: List<String> = listOf()
)

class Supplier(val supplier_id: String = "", val supplier_name: String = "", val license_name: String = "", val license_url: String = "")

/** sex "1" male, "2" female; cate_ids "1" preferred, "2" quick visit; rank_level "1" principal; lat/lng its position;
 *  experience in years (the app adds 年经验); similar_text the face similarity the detail shows after 相似度. */
class Massagist(
    val massage_id: String = "", val supplier_id: String = "", val massage_name: String = "", val sex: String = "2",
    val age_label: String = "", val avatar_url: String = "", val city_id: String = "", val lat: Double = 0.0, val lng: Double = 0.0,
    val status: String = "1", val status_name: String = "", val cate_ids: List<String> = listOf(), val goods_ids: List<String> = listOf(),
    val comment_score: String = "", val comment_count: String = "0", val order_count: String = "0", val rank_level: String = "0",
    val experience: String = "", val desc: String = "", val traffic_type_text: String = "", val similar_text: String = "",
    val cert: String = "", val real_name: String = "", val cert_name: String = "", val cert_url: String = "",
    val health_name: String = "", val health_url: String = "", val video: String = "", val video_cover: String = "",
    val images: List<String> = listOf()
)

/** A slide of api/index/slide-lists: slide_type "12" the home banner (the first title picks the home layout), "10" the
 *  cleaning catalogue's slides; sort orders them. */
class Slide(
    val slide_id: String = "", val slide_type: String = "", var title: String = "", val url: String = "", val image_url: String = "",
    val open_type: String = "0", val url_type: String = "0", val sort: Int = 0
)

class Article(val article_code: String = "", val id: String = "", val post_title: String = "", val post_content: String = "")

/** on_register: a new account gets one, valid for valid_days. */
class BonusType(
    val bonus_type_id: String = "", val type_name: String = "", val type_money: String = "", val min_goods_amount: String = "",
    val valid_days: Int = 30, val on_register: Boolean = false
)

/** A user's coupon; use_end_date is yyyy-MM-dd. */
class Bonus(val bonus_id: String = "", val user_id: String = "", val bonus_type_id: String = "", val use_end_date: String = "", var used: Boolean = false)

/** A visit to a massagist's detail page (user-history/do-add); one entry per user and massagist, the latest time kept. */
class History(val userId: String, val massageId: String, var time: Long)

class Session(var token: String, var refreshToken: String, val userId: String, var expiresAt: Long, var refreshExpiresAt: Long)

class VerifyCode(val code: String, val sentAt: Long, val expiresAt: Long, var tries: Int = 0)

class Feedback(val id: String, val userId: String, val typeId: String, val content: String, val time: Long)

/** One upload slot handed out by get-upload-auth: the token is good for this key only, once, until deadline (ms). */
class UploadGrant(val token: String, val key: String, val userId: String, val serviceType: String, val serviceId: String, val deadline: Long, var used: Boolean = false)

class StoredFile(val key: String, val bytes: ByteArray, val contentType: String, val grant: UploadGrant?)

/** Everything the server knows, in memory; requests run one at a time under its lock. */
class State(val seed: Seed) {
    val config = seed.config
    val users = seed.users.toMutableList()
    val cities = seed.cities
    val goods = seed.goods
    val suppliers = seed.suppliers
    val massagists = seed.massagists
    val articles = seed.articles
    val bonusTypes = seed.bonus_types
    val bonuses = seed.bonuses.toMutableList()
    val slides = seed.slides.toMutableList()
    val taboo = seed.taboo
    val history = mutableListOf<History>()
    val sessions = mutableListOf<Session>()
    val verifyCodes = HashMap<String, VerifyCode>()
    val feedback = mutableListOf<Feedback>()
    val uploadGrants = HashMap<String, UploadGrant>()
    val files = HashMap<String, StoredFile>()
    private var lastId = 1000

    /** A new id for any kind of record; seed ids stay below 1000. */
    fun nextId(): String = (++lastId).toString()

    fun user(id: String?) = users.firstOrNull { it.id == id }
    fun userByMobile(mobile: String) = users.firstOrNull { it.mobile == mobile }
    fun city(id: String?) = cities.firstOrNull { it.city_id == id }
    fun goods(id: String?) = goods.firstOrNull { it.goods_id == id }
    fun supplier(id: String?) = suppliers.firstOrNull { it.supplier_id == id }
    fun massagist(id: String?) = massagists.firstOrNull { it.massage_id == id }
}
