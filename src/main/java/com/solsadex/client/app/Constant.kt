/*
 * Collects the app's shared values, grouped into nested objects: delays, file path parts, file
 * types, decoration types, cache keys, article identifiers, start sources, result sources, intent
 * bundle keys, location event names, payment names and permission request sources. Every member is
 * a const String, Int or Long except showDistanceLong, which is a mutable process-wide flag.
 * Callers match these values by exact text or number, so changing a value changes both what is
 * written and what is matched. For example, a renamed cache key would no longer find data stored
 * under the old one.
 */
package com.solsadex.client.app

/**
 * RecyclerViewDecorationType values 1 and 2 feed LoadMoreAdapter, which pads dp_16 for 1, dp_8 for
 * 2 and 0 for any other int. Delay.DEFAULT_NETWORK and FIRST_NETWORK share 120L but are separate
 * names, so either can change alone. ADD_ADDRESS and EDIT_ADDRESS carry the same doc comment yet
 * hold distinct strings. IntentBundle keys such as "id" and "name" are short and generic, and a
 * Bundle keeps only the last value put under a key, so two extras sharing a key overwrite each
 * other.
 */
object Constant {
    const val EMPTY_STRING = ""
    /**
     * SUCCESS and FAILED are plain lowercase strings, and String equality is case-sensitive, so
     * "Success" matches neither.
     */
    const val SUCCESS = "success"
    const val FAILED = "failed"

    /**
     * 值为true时代表距离单位为km,否则米
     */
    var showDistanceLong: Boolean = true
    /**
     * 渠道
     * */
    object Channel {
        /**
         * The channel identifiers share one suffix and differ only in their prefix, so code that
         * matches a channel must compare the full string.
         */
        const val YINGYONGBAO = "yingyongbao_33dj"
        const val XIAOMI = "xiaomi_33dj"
        const val HUAWEI = "huawei_33dj"
        const val HONOR = "honor_33dj"
        const val OPPO = "oppo_33dj"
        const val VIVO = "vivo_33dj"
    }

    /**
     * 默认延迟时间
     * */
    object Delay {
        /**
         * 默认
         * */
        const val DEFAULT = 300L

        /**
         * 默认网络请求延迟时间
         * */
        const val DEFAULT_NETWORK = 120L

        /**
         * 从Loading到请求
         * */
        const val FIRST_NETWORK = 120L
    }

    /**文件路径前缀*/
    object FilePath {
        /**
         * 默认缓存文件夹
         * */
        const val DEFAULT_CACHE = "hrj"

        /**
         * 公共文件夹名称
         * */
        const val PUBLIC_FILE_NAME = "33DJCApp"
    }

    /**文件类型*/
    object FileType {
        /**
         * 图片
         * */
        const val IMAGE = "image"

        /**
         * 视频
         * */
        const val VIDEO = "video"
    }

    /**RecyclerViewDecoration相关值*/
    object RecyclerViewDecorationType {
        /**
         * 默认decoration
         * */
        const val DECORATION_TYPE_DEFAULT = 1

        /**
         * 加粗的decoration
         * */
        const val DECORATION_TYPE_THICK = 2
    }

    /**Cache相关*/
    object Cache {
        /**
         * token
         * */
        const val TOKEN_DATA = "token_data"

        /**
         * 定位信息
         * */
        const val LOCATION_DATA = "location_data"

        /**
         * 第一次打开app
         * */
        const val FIRST_OPEN_APP = "first_open_app"

        /**
         * 是否是第一次请求定位权限
         * */
        const val IS_FIRST_REQUEST_LOCATION_PERMISSION = "is_first_request_location_permission"

        /**
         * 支付成功提示页面 二维码URL
         * */
        const val PAY_SUCCESS_QC_CODE_URL = "pay_success_qc_code_url"

        /**
         * 客服联系方式
         */
        const val CONTACT_US_DATA = "contact_us_data"
    }

    /**文章xid*/
    object ArticleIdentifier {
        /**
         * 用户隐私政策
         * */
        const val PRIVACY_POLICY = "33DJ_Privacy_Policy"

        /**
         * 用户协议
         * */
        const val USER_PROTOCOL = "33DJ_Protocol"

        /**
         * 设备信息
         * */
        const val DEVICE_INFORMATION = "33DJ_Device_Information"

        /**
         * 账户信息
         * */
        const val ACCOUNT_INFORMATION = "33DJ_Account_Information"

        /**
         * 你的基本信息
         * */
        const val USER_BASIC_INFORMATION = "33DJ_User_Basic_Information"

        /**
         * 你的身份信息
         * */
        const val USER_IDENTITY_INFORMATION = "33DJ_User_Identity_Information"

        /**
         * 位置信息
         * */
        const val LOCATION_INFORMATION = "33DJ_Location_Information"

        /**
         * 订单须知
         * */
        const val ORDER_NOTICE = "33DJ_Order_Notice"

        /**
         * 第三方信息与数据共享
         * */
        const val THIRD_PARTY_INFORMATION_AND_DATA_SHARING = "33DJ_Third_Party_Date_Share"

        /**
         * 无条件注销协议
         * */
        const val LOGOFF_PROTOCOL = "33DJ_Logoff_Protocol"

    }

    /**启动来源*/
    object StartSource {
        /**
         * ServiceDetailMassagistFragment
         * */
        const val SERVICE_DETAIL_MASSAGIST = "service_detail_massagist"

        /**
         * ServiceDetailProjectIntroduceFragment
         * */
        const val SERVICE_DETAIL_PROJECT_INTRODUCE = "service_detail_project_introduce"

        /**
         * 白色状态栏
         * */
        const val WHITE_STATUS_BAR = "white_status_bar"

        /**
         * 黑色状态栏
         * */
        const val BLACK_STATUS_BAR = "black_status_bar"

        /**
         * 选择地址页面
         * */
        const val SELECT_LOCATION_ADDRESS_ACTIVITY = "SelectLocationAddressActivity"

        /**
         * 主页
         * */
        const val HOME_FRAGMENT = "HomeFragment"

        /**
         * 地址操作页面(添加，编辑)
         */
        const val ADDRESS_OPERATION = "address_operation"

        /**
         * 技师详情页面
         */
        const val MASSAGIST_DETAIL_ACTIVITY = "MassagistDetailActivity"

        /**
         * order_settlement_activity
         * */
        const val ORDER_SETTLEMENT_ACTIVITY = "order_settlement_activity"
    }

    /**传递数据RESULT_OK相关*/
    object ForResultSource {
        /**
         * 地址操作页面(添加，编辑)
         */
        const val ADD_ADDRESS = "add_address"

        /**
         * 地址操作页面(添加，编辑)
         */
        const val EDIT_ADDRESS = "edit_address"

        /**
         * 地址删除相关
         */
        const val DELETE_ADDRESS = "delete_address"

        /**
         * 选择地址列表相关
         */
        const val SELECT_ADDRESS_ITEM = "select_address_item"
    }

    /**在哪里(方便跳转)*/
    object Whereabouts {
        /**
         * ActivityProtocolBase
         * */
        const val ACTIVITY = "activity"

        /**
         * Webview相关
         * */
        const val WEBVIEW = "webview"

        /**
         * 注销相关
         * */
        const val LOGOUT = "logout"
    }

    /**Intent bundle*/
    object IntentBundle {
        /**
         * 默认bundle名称
         * */
        const val INTENT_BUNDLE_NAME_DEFAULT = "bundle_data"

        /**
         * 默认数据名称
         * */
        const val BUNDLE_PARAMETER_NAME_ID = "id"

        /**
         * 默认姓名参数
         * */
        const val BUNDLE_PARAMETER_NAME_NAME = "name"

        /**
         * 默认电话参数
         * */
        const val BUNDLE_PARAMETER_NAME_PHONE = "phone"

        /**
         * 默认position参数
         * */
        const val BUNDLE_PARAMETER_NAME_POSITION = "position"

        /**
         * 默认type参数
         * */
        const val BUNDLE_PARAMETER_NAME_TYPE = "type"

        /**
         * 默认index参数
         * */
        const val BUNDLE_PARAMETER_NAME_INDEX = "index"

        /**
         * 默认title参数
         * */
        const val BUNDLE_PARAMETER_NAME_TITLE = "title"

        /**
         * 默认url参数
         * */
        const val BUNDLE_PARAMETER_NAME_URL = "url"

        /**
         * 默认path参数
         * */
        const val BUNDLE_PARAMETER_NAME_PATH = "path"

        /**
         * 文章code
         */
        const val BUNDLE_PARAMETER_NAME_ARTICLE_CODE = "article_code"

        /**
         * 技师ID
         */
        const val BUNDLE_PARAMETER_NAME_MASSAGIST_ID = "massagist_id"

        /**
         * 服务类型ID
         */
        const val BUNDLE_PARAMETER_NAME_SERVICE_ID = "service_id"

        /**
         * 服务类型信息
         */
        const val BUNDLE_PARAMETER_NAME_SERVICE_INFO = "service_info"

        /**
         * 集合
         */
        const val BUNDLE_PARAMETER_NAME_LIST = "list"

        /**
         * 预览图片数据
         */
        const val BUNDLE_PARAMETER_NAME_PREVIEW_IMAGE_DATA = "preview_image_data"

        /**
         * 预览图片数据集合中被选中图片索引
         */
        const val BUNDLE_PARAMETER_NAME_PREVIEW_IMAGE_SELECT_INDEX = "preview_image_select_index"

        /**
         * 地址Id
         */
        const val BUNDLE_PARAMETER_NAME_ADDRESS_ID = "address_id"

        /**
         * 地址删除提示
         */
        const val BUNDLE_PARAMETER_NAME_ADDRESS_DELETE_TIPS = "address_delete_tips"

        /**
         * ForResultSource传递
         */
        const val BUNDLE_PARAMETER_NAME_FOR_RESULT_SOURCE = "for_result_source"

        /**
         * 开始来源
         */
        const val BUNDLE_PARAMETER_NAME_START_SOURCE = "start_source"
    }

    /**
     * These event names are PascalCase while most other values here are snake_case, so the exact
     * spelling must be kept wherever they are compared. CITY_NO_OPEN is a third outcome, separate
     * from both success and failure.
     */
    object LocationUpdateEvent {
        /**
         * 位置更新成功
         * */
        const val LOCATION_SUCCESS = "LocationSuccess"

        /**
         * 位置更新失败
         * */
        const val LOCATION_FAILED = "LocationFailed"

        /**
         * 城市不在服务范围内
         * */
        const val CITY_NO_OPEN = "CityNoOpen"
    }

    /**
     * WECHAT_H5 begins with the WECHAT value and ALIPAY_APP begins with the ALIPAY value, so a
     * prefix or contains test would match two names; only equality tells all four apart.
     */
    object PaymentName {
        /**
         * 微信
         * */
        const val WECHAT = "weixin"

        /**
         * 支付宝
         * */
        const val ALIPAY = "alipay"

        /**
         * 微信H5
         * */
        const val WECHAT_H5 = "weixin_h5"

        /**
         * 支付宝app
         * */
        const val ALIPAY_APP = "alipay_app"
    }

    /**
     * The two source tags are distinct compile-time strings, so they can serve as when branches
     * that tell apart which caller started a permission request.
     */
    object PermissionRequestSource {
        /**
         * 官方公众号二维码
         * */
        const val OFFICIAL_ACCOUNTS_QC_CODE = "official_accounts_qc_code"

        /**
         * 投诉相关(卡片，图片，文件)
         * */
        const val COMPLAINT_FILES = "complaint_files"
    }
}
