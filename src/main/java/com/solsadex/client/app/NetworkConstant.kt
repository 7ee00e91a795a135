/*
 * Holds the fixed values the client's network code shares: the API root and referrer addresses, a
 * Base64 public key split by \n escapes, version and device tags, a page size, request parameter
 * names, request-type codes, endpoint paths, error codes and network-status labels. Every member
 * is a compile-time const inside a nested object, so callers read NetworkConstant.Group.NAME
 * directly, with no instance to create and no initialization order to respect. Being const, each
 * value is inlined into the code that uses it, so a change only reaches callers when they are
 * recompiled. The endpoint paths in RequestUrl have no leading slash, while the two addresses end
 * with one, so plain concatenation yields exactly one slash at the join.
 */
package com.solsadex.client.app

/**
 * 程序的网络请求常量。
 */
object NetworkConstant {

    /**
     * A plain text label with no other role in this object; like every const here it is copied
     * into each caller at compile time.
     */
    const val DEBUG_TAG = "33OnSite"

    /**
     * Ends with a slash and the RequestUrl paths start without one, so joining them gives one
     * separator between root and path. For example, this root followed by the user-center path
     * gives a single slash before api.
     */
    const val BASE_URL = "https://api.onsite.example/"

    /**
     * Also ends with a slash; this is the value for the header whose name is
     * RequestParameter.REFERRER.
     */
    const val REFERRER_URL = "https://web.onsite.example/"

    // 公匙
    const val PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA5L74vrlcmZOFltfp/zmI\nqlztrNo8yqe3nCGtQ12nNyoMRLV/cjomfUB8tmYN4WCuCrlc6pw1aL9w9vbuGm7B\nfM4iFW2UHBF8Xjd6qc4MHEsOUI7tCaeiHMgEOuo2Ts0aavbIEVJcnLXUIdGzWLoz\nnT9ukw+8SRgUUBgylg7L5dp+t34BcKRptTW30sFUXtCvFTHgw0mtYyEj0ZmdRJmd\n4DvQLLghxSHJqejTByLD5MvsygEiJHeS7ehSajhRnZxm3aEG/Wmfgh046gTCGUd6\nkOSqUCpSXfs1SwqPfLBkQI/y/4x5ETbrxw/0G/6oVX+Dsc5kKHKZyfXMW+NMorJi\nSwIDAQAB"

    // 接口版本
    const val VERSION = "v1"

    // 应用版本
    const val APP_VERSION = "1.4.3"

    // 设备类型
    const val DEVICE_TYPE = "adw_33dj_android"

    // 分页大小
    const val PAGE_SIZE = "10"

    /**
     * 请求参数名。
     */
    object RequestParameter {

        /**
         * Each constant in this object is the wire name of a field, not its value, and the Kotlin
         * name does not always match the string, so search by the string when tracing a field sent
         * to the server.
         */
        const val TYPE_ID = "type_id"

        const val SIGN = "sign"

        const val SERVICE_TYPE = "service_type"

        /**
         * VERSION and APP_VERSION repeat the outer object's names; inside RequestParameter the
         * bare name resolves to this key string, so code here that wants the version value itself
         * must write NetworkConstant.VERSION.
         */
        const val VERSION = "version"

        const val APP_VERSION = "app_version"

        /**
         * The Kotlin name matches the outer DEVICE_TYPE, which holds the value, but the key sent
         * on the wire is device, not device_type.
         */
        const val DEVICE_TYPE = "device"

        /**
         * Capitalised and spelled Referer as in the standard HTTP header name, unlike the
         * lowercase snake_case body keys around it, so it names a header rather than a form field.
         */
        const val REFERRER = "Referer"

        const val V_CODE = "v_code"

        const val MASSAGE_ID = "massage_id"

        const val MOBILE = "mobile"

        const val STATUS = "status"

        /**
         * Paired with PAGE_SIZE below; the outer PAGE_SIZE value is the String 10, so it can be
         * sent under this key as text with no number conversion.
         */
        const val PAGE = "page"

        const val PAGE_SIZE = "page_size"

        const val POSITION = "position"

        const val COMMENT_ID = "comment_id"

        const val GOODS_ID = "goods_id"

        const val BONUS_ID = "bonus_id"

        const val ID = "id"

        const val CATE_ID = "cate_id"

        const val SCORE = "score"

        const val CONTENT = "content"

        /**
         * AUTH_TOKEN, REFRESH_TOKEN and TOKEN are three distinct keys; REFRESH_TOKEN also appears
         * in RequestUrl holding an endpoint path, so the same identifier means a key or a path
         * depending on which object qualifies it.
         */
        const val AUTH_TOKEN = "auth_token"

        const val REFRESH_TOKEN = "refresh_token"

        const val TOKEN = "token"

        const val ADDRESS_ID = "address_id"

        const val CITY_ID = "city_id"

        const val CONSIGNEE = "consignee"

        const val ADDRESS = "address"

        const val LNG = "lng"

        const val LAT = "lat"

        const val DISTRICT_NAME = "district_name"

        const val REMARK = "remark"

        const val PAY_ID = "pay_id"

        const val CHANNEL = "channel"

        const val SUPPLIER_ID = "supplier_id"

        const val TYPE = "type"

        const val NUM = "num"

        const val CLOCK_ORDER_ID = "clock_order_id"

        /**
         * TIMESTAMP, SIGN_KEY and SIGN are separate names; this object only fixes their spelling
         * and says nothing about how their values are computed.
         */
        const val TIMESTAMP = "timestamp"

        const val SIGN_KEY = "sign_key"

        const val RANDSTR = "randstr"

        const val TICKET = "ticket"

        const val VERIFY_CODE = "verify_code"

        const val ARTICLE_CODE = "article_code"

        const val SLIDE_TYPE = "slide_type"

        const val COMPANY_NAME = "company_name"

        const val TAX_NUMBER = "tax_number"

        const val EMAIL = "email"

        const val FILES = "files"

        const val USER_MOBILE = "user_mobile"

        const val ORDER_ID = "order_id"

        const val CITY_NAME = "city_name"

        /**
         * DESC, REMARK, REFUND_REMARK and BACK_REASON are four separate keys with their own
         * strings, so text fields cannot be swapped between them by name alone.
         */
        const val DESC = "desc"

        const val SERVICE_TIME_TEXT = "service_time_text"

        const val REFUND_REMARK = "refund_remark"

        const val BACK_REASON = "back_reason"

        const val BACK_ID = "back_id"

        const val PHONE_MODEL = "phone_model"

        const val PHONE_TYPE = "phone_type"

        const val PHONE_BRAND = "phone_brand"

        const val SERVICE_ID = "service_id"

    }

    /**
     * 请求类型。
     */
    object RequestType {

        /**
         * Five distinct Int codes, 0 through 4, with 0 as the default; nothing here links a code
         * to any behaviour, so a new request type needs a number not already taken. The trailing
         * semicolon here is optional in Kotlin and changes nothing.
         */
        const val DEFAULT_REQUEST_DATA = 0;

        const val FIRST_LOAD_DATA = 1

        const val REFRESH_DATA = 2

        /**
         * Has its own code, distinct from FIRST_LOAD_DATA and REFRESH_DATA, so paged requests that
         * append results can be told apart from those that replace them.
         */
        const val LOAD_MORE_DATA = 3

        const val LOADING_BOX = 4

    }

    /**
     * API地址。
     */
    object RequestUrl {

        /**
         * 一键登录
         */
        const val ONE_KEY_LOGIN = "api/user/one-key-login"

        /**
         * 获取一键登录授权
         */
        const val GET_ONE_KEY_LOGIN_TOKEN_DATA = "api/user/get-number-auth"

        /**
         * 获取验证码
         */
        const val VERIFY_CAPTCHA_DATA = "api/user/get-verify-code"

        /**
         * 获取上传Token
         */
        const val GET_UPLOAD_DATA = "api/user/get-upload-auth"

        /**
         * 短信登录
         */
        const val LOGIN = "api/user/do-login"

        /**
         * 按摩师认证获取图片验证码
         */
        const val VERIFY_CERT_CAPTCHA_DATA = "api/index-massage/verify-captcha"

        /**
         * 注销账号
         */
        const val LOGOFF_ACCOUNT = "api/user/deregister"

        /**
         * 刷新Token
         */
        const val REFRESH_TOKEN = "api/user/refresh-token"

        /**
         * 申请添钟
         */
        const val GET_ADD_CLOCK_DATA = "api/user-order/apply-add-goods"

        /**
         * 获取添钟支付方式
         */
        const val GET_ADD_CLOCK_PAYMENT_PATTERN_DATA =
            "api/user-order/apply-clock-order-pay"

        /**
         * 提交订单
         */
        const val SUBMIT_ORDER = "api/user-order/do-add"

        /**
         * 取消申请退款
         */
        const val CANCEL_APPLY_REFUND = "api/user-refund/revoke-refund"

        /**
         * 获取申请退款数据
         */
        const val GET_APPLY_REFUND_DATA = "api/user-refund/apply-refund"

        /**
         * 删除订单
         */
        const val DELETE_ORDER = "api/user-order/do-del"

        /**
         * 提交申请退款数据
         */
        const val SUBMIT_APPLY_REFUND = "api/user-refund/do-refund"

        /**
         * 申请投诉
         */
        const val SUBMIT_COMPLAINT = "api/user-complaint/do-complaint"

        /**
         * 提交添钟数据
         */
        const val SUBMIT_ADD_CLOCK_ORDER_DATA = "api/user-order/do-add-goods"

        /**
         * 设置默认地址
         */
        const val SET_DEFAULT_ADDRESS = "api/user-address/do-default"

        /**
         * 修改地址
         */
        const val EDIT_ADDRESS = "api/user-address/do-edit"

        /**
         * 删除地址
         */
        const val DELETE_ADDRESS = "api/user-address/do-del"

        /**
         * 新增地址
         */
        const val ADD_ADDRESS = "api/user-address/do-add"

        /**
         * 获取评价管理数据
         */
        const val GET_COMMENT_MANAGE_DATA = "api/user-comment/lists"

        /**
         * 发表评价
         */
        const val MAKE_COMMENT = "api/user-comment/do-comment"

        /**
         * 删除评论
         */
        const val DELETE_COMMENT = "api/user-comment/do-del"

        /**
         * 获取地址信息
         */
        const val GET_ADDRESS_DETAIL_DATA = "api/user-address/info"

        /**
         * 获取地址数据
         */
        const val GET_ADDRESS_DATA = "api/user-address/lists"

        /**
         * 获取投诉管理数据
         */
        const val GET_COMPLAINT_MANAGE_DATA = "api/user-complaint/lists"

        /**
         * 获取投诉详情数据
         */
        const val GET_COMPLAINT_DETAIL_DATA = "api/user-complaint/info"

        /**
         * 获取用户数据
         */
        const val GET_USER_DATA = "api/user/center"

        /**
         * 获取优惠券数据
         */
        const val GET_COUPON_DATA = "api/user-bonus/lists"

        /**
         * 获取申请投诉选项数据
         */
        const val GET_COMPLAINT_OPTIONS_DATA = "api/user-complaint/apply-complaint"

        /**
         * 获取订单结算数据
         */
        const val GET_ORDER_SETTLEMENT_DATA = "api/user-order/do-check"

        /**
         * 获取开通城市数据
         */
        const val GET_OPEN_CITY_DATA = "api/index-city/index"

        /**
         * 获取轮播图数据
         */
        const val GET_BANNER_DATA = "api/index/slide-lists"

        /**
         * 获取首页按摩师数据
         */
        const val GET_HOME_MASSAGIST_DATA = "api/index/massage-lists"

        /**
         * 获取首页热门按摩师数据
         */
        const val GET_HOT_MASSAGIST_DATA = "api/index/preferred-lists"

        /**
         * 获取按摩师服务数据
         */
        const val GET_MASSAGIST_DETAIL_SERVICE_DATA =
            "api/index-massage/goods-lists"

        /**
         * 获取推荐按摩师数据
         */
        const val GET_FIRST_CHOICE_MASSAGIST_LIST_DATA =
            "api/index-massage/preferred-lists"

        /**
         * 获取按摩师详情数据
         */
        const val GET_MASSAGIST_DETAIL_DATA = "api/index-massage/info"

        /**
         * 获取按摩师认证数据
         */
        const val GET_MASSAGIST_CERT_DATA = "api/index-massage/cert-info"

        /**
         * 获取服务禁忌
         */
        const val GET_SERVICE_TABOO_DATA = "api/index-goods/taboo"

        /**
         * 获取优选折扣项目数据
         */
        const val GET_DISCOUNT_PROJECT_DATA = "api/index-goods/discount-lists"

        /**
         * 获取城市ID数据
         */
        const val GET_CITY_ID_DATA = "api/index-city/get-city-by-name"

        /**
         * 获取订单信息
         */
        const val GET_ORDER_DETAIL_DATA = "api/user-order/info"

        /**
         * 获取订单数据列表
         */
        const val GET_ORDER_LIST_DATA = "api/user-order/lists"

        /**
         * 获取退款数据
         */
        const val GET_REFUND_MANAGE_DATA = "api/user-refund/lists"

        /**
         * 投诉撤销
         */
        const val REVOCATION_COMPLAINT = "api/user-complaint/revoke"

        /**
         * 获取支付方式
         */
        const val GET_PAYMENT_PATTERN_DATA = "api/user-order/apply-pay"

        /**
         * 获取支付方式信息
         */
        const val GET_PAYMENT_PATTERN_INFO = "api/user-order/do-pay"

        /**
         * 获取添钟支付信息
         */
        const val GET_ADD_CLOCK_PAYMENT_DATA = "api/user-order/do-clock-order-pay"

        /**
         * 查询添钟支付结果
         */
        const val QUERY_ADD_CLOCK_ORDER_PAY_STATUS = "api/user-order/do-query-clock-order"

        /**
         * 查询订单支付结果
         */
        const val QUERY_ORDER_PAY_STATUS = "api/user-order/do-query-pay"

        /**
         * 联系服务商
         */
        const val CONTACT_MERCHANT = "api/user-order/contact-supplier"

        /**
         * 获取商家认证数据
         */
        const val GET_MERCHANT_CERT_DATA = "api/index-supplier/cert-info"

        /**
         * 提交意见反馈
         */
        const val SUBMIT_FEEDBACK = "api/user/do-feedback"

        /**
         * 申请发票
         */
        const val APPLY_INVOICE = "api/user-invoice/do-invoice"

        /**
         * 获取服务详情数据
         */
        const val GET_SERVICE_DETAIL_DATA = "api/index-goods/info"

        /**
         * 获取服务详情下按摩师数据
         */
        const val GET_SERVICE_DETAIL_MASSAGIST_DATA =
            "api/index-goods/massage-lists"

        /**
         * 开始服务
         */
        const val START_SERVICE = "api/user-order/do-start"

        /**
         * 完成服务
         */
        const val FINISH_SERVICE = "api/user-order/do-finish"

        /**
         * 获取关注/支付成功信息数据
         */
        const val GET_PAY_SUCCESS_INFO_DATA = "api/index/follow-info"

        /**
         * 获取温馨提示数据
         */
        const val GET_FRIENDLY_REMINDER_DATA = "api/user-order/warm-reminder"

        /**
         * 获取文章数据
         */
        const val GET_ARTICLE_DATA = "api/index-article/info"

        /**
         * 获取我的浏览历史按摩师数据
         */
        const val GET_BROWSING_HISTORY_MASSAGIST_DATA = "api/user-history/lists"

        /**
         * 上传按摩师浏览历史
         */
        const val UPLOAD_MASSAGIST_BROWSING_HISTORY = "api/user-history/do-add"

        /**
         * 获取联系我们数据
         */
        const val GET_CONTACT_US_DATA = "api/index/contact-us"

    }

    /**
     * Mixes two ranges: 401, 402 and 504 lie inside the HTTP status range of 100 to 599, while
     * 6000 to 6006 lie above it. Any 6000-range code therefore cannot match a real HTTP status;
     * for example, a server 504 maps to GATEWAY_TIMEOUT, but CONNECTION_TIMEOUT at 6003 can never
     * arrive as a status.
     */
    object ErrorCode {

        // 系统繁忙
        const val SYSTEM_BUSY = 6000

        // 授权失败
        const val UNAUTHORIZED = 401

        // 授权失败，需要强制登录
        const val UNAUTHORIZED_RELOGIN = 402

        // 解析异常
        const val PARSING_EXCEPTION = 6001

        // SSL异常
        const val SSL_EXCEPTION = 6002

        // 网关连接超时
        const val CONNECTION_TIMEOUT = 6003

        // 网络不可用
        const val NO_NETWORK = 6004

        // 未知异常
        const val UNKNOWN_EXCEPTION = 6005

        // 文件上传失败
        const val UPLOAD_FAILED = 6006

        // 网关超时
        const val GATEWAY_TIMEOUT = 504

    }

    /**
     * 网络状态。
     */
    object NetworkStatus {

        /**
         * Lowercase text labels rather than numbers; NOT_NETWORK and UNKNOWN are separate values,
         * so an undetermined connection type is kept apart from having no connection at all.
         */
        const val WIFI = "wifi"

        const val CELLULAR = "cellular"

        const val UNKNOWN = "unknown"

        const val NOT_NETWORK = "not_network"

    }

}
