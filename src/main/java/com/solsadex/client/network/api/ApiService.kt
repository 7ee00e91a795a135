/*
 * Declares the backend endpoints as a Retrofit interface, which HttpManager.getService turns into
 * a working service. Every endpoint except download is a form-encoded POST whose relative path is
 * resolved against the client's base URL. Each takes all its fields as one FieldMap and returns an
 * Observable of HttpResponse wrapping the endpoint's bean, with Any used where no payload type is
 * declared. download instead takes a full URL through @Url and sends a fixed referrer header built
 * from NetworkConstant. It is @Streaming, so the body is handed over unbuffered and must be read
 * and closed by the subscriber.
 */
package com.solsadex.client.network.api

import com.solsadex.client.app.NetworkConstant
import com.solsadex.client.bean.ArticleBean
import com.solsadex.client.bean.ContactUsBean
import com.solsadex.client.bean.FileUploadBean
import com.solsadex.client.network.response.HttpResponse
import com.solsadex.client.ui.home.bean.BannerBean
import com.solsadex.client.ui.home.bean.CityIdBean
import com.solsadex.client.ui.home.bean.DiscountProjectBean
import com.solsadex.client.ui.home.bean.FirstChoiceMassagistListBean
import com.solsadex.client.ui.home.bean.HomeMassagistBean
import com.solsadex.client.ui.home.bean.MassagistCertBean
import com.solsadex.client.ui.home.bean.MassagistDetailBean
import com.solsadex.client.ui.home.bean.MerchantCertBean
import com.solsadex.client.ui.home.bean.OpenCityBean
import com.solsadex.client.ui.home.bean.ServiceDetailBean
import com.solsadex.client.ui.home.bean.ServiceDetailMassagistBean
import com.solsadex.client.ui.home.bean.ServiceTabooBean
import com.solsadex.client.ui.login.bean.LoginSuccessBean
import com.solsadex.client.ui.login.bean.OneKeyLoginTokenBean
import com.solsadex.client.ui.mine.bean.AddressBean
import com.solsadex.client.ui.mine.bean.AddressDetailBean
import com.solsadex.client.ui.mine.bean.CommentManageBean
import com.solsadex.client.ui.mine.bean.ComplaintDetailBean
import com.solsadex.client.ui.mine.bean.ComplaintManageBean
import com.solsadex.client.ui.mine.bean.CouponBean
import com.solsadex.client.ui.mine.bean.RefundManageBean
import com.solsadex.client.ui.mine.bean.UserBean
import com.solsadex.client.ui.order.bean.AddClockBean
import com.solsadex.client.ui.order.bean.ApplyRefundBean
import com.solsadex.client.ui.order.bean.ComplaintOptionsBean
import com.solsadex.client.ui.order.bean.FriendlyReminderBean
import com.solsadex.client.ui.order.bean.OrderDetailBean
import com.solsadex.client.ui.order.bean.OrderListBean
import com.solsadex.client.ui.order.bean.OrderSettlementBean
import com.solsadex.client.ui.order.bean.PaySuccessInfoBean
import com.solsadex.client.ui.order.bean.PaymentPatternBean
import com.solsadex.client.ui.order.bean.PaymentPatternInfoBean
import com.solsadex.client.ui.order.bean.PrivacyNumberBean
import com.solsadex.client.ui.order.bean.SubmitOrderBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Retrofit throws IllegalArgumentException when a FieldMap argument is null or holds a null key or
 * value. So although the parameter types admit null, each call needs a non-null map with non-null
 * values. Observables from the adapter HttpManager installs run the request when subscribed, on
 * the subscribing thread, so callers pick the thread with subscribeOn. Several endpoints share a
 * bean type; for example, the hot, listed and browsed massagist lists all decode into
 * HomeMassagistBean.
 */
interface ApiService {

    /**
     * 下载文件
     */
    @Streaming
    @Headers("${NetworkConstant.RequestParameter.REFERRER}:${NetworkConstant.REFERRER_URL}")
    @GET
    fun download(@Url url: String?): Observable<ResponseBody>

    /********************************************************** 公共 ***********************************************************/
    /**
     * 获取轮播图数据
     */
    @FormUrlEncoded
    @POST("api/index/slide-lists")
    fun getBannerData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<BannerBean>>

    /**
     * 热门按摩师
     */
    @FormUrlEncoded
    @POST("api/index/preferred-lists")
    fun getHotMassagistData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<HomeMassagistBean>>

    /**
     * 根据城市名称获取城市数据
     */
    @FormUrlEncoded
    @POST("api/index-city/get-city-by-name")
    fun getCityIdData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<CityIdBean>>

    /**
     * 获取优选技师列表
     */
    @FormUrlEncoded
    @POST("api/index-massage/preferred-lists")
    fun getFirstChoiceMassagistListData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<FirstChoiceMassagistListBean>>

    /**
     * 按摩师列表
     */
    @FormUrlEncoded
    @POST("api/index/massage-lists")
    fun getHomeMassagistData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<HomeMassagistBean>>

    /**
     * 商品优惠列表
     */
    @FormUrlEncoded
    @POST("api/index-goods/discount-lists")
    fun getDiscountProjectData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<DiscountProjectBean>>

    /**
     * 获取文件上传授权
     */
    @FormUrlEncoded
    @POST("api/user/get-upload-auth")
    fun getUploadData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<FileUploadBean>>

    /**
     * 获取文章内容
     */
    @FormUrlEncoded
    @POST("api/index-article/info")
    fun getArticleData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<ArticleBean>>

    /**
     * 获取联系商家号码
     */
    @FormUrlEncoded
    @POST("api/user-order/contact-supplier")
    fun contactMerchant(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<PrivacyNumberBean>>

    /********************************************************** 按摩师详情 ***********************************************************/
    /**
     * 上传用户浏览历史数据
     */
    @FormUrlEncoded
    @POST("api/user-history/do-add")
    fun uploadMassagistBrowsingHistory(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 获取按摩师基本信息
     */
    @FormUrlEncoded
    @POST("api/index-massage/info")
    fun getMassagistDetailData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<MassagistDetailBean>>

    /**
     * 获取该按摩师提供的服务列表
     */
    @FormUrlEncoded
    @POST("api/index-massage/goods-lists")
    fun getMassagistDetailServiceData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<DiscountProjectBean>>

    /**
     * 获取提供该服务的按摩师列表
     */
    @FormUrlEncoded
    @POST("api/index-goods/massage-lists")
    fun getServiceDetailMassagistData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<ServiceDetailMassagistBean>>

    /**
     * 浏览记录
     */
    @FormUrlEncoded
    @POST("api/user-history/lists")
    fun getBrowsingHistoryMassagistData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<HomeMassagistBean>>

    /**
     * 获取商家认证信息
     */
    @FormUrlEncoded
    @POST("api/index-supplier/cert-info")
    fun getMerchantCertData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<MerchantCertBean>>

    /**
     * 获取按摩师认证信息
     */
    @FormUrlEncoded
    @POST("api/index-massage/cert-info")
    fun getMassagistCertData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<MassagistCertBean>>

    /**
     * 校验认证信息验证码
     */
    @FormUrlEncoded
    @POST("api/index-massage/verify-captcha")
    fun verifyCertCaptchaData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 获取异议数据流列表
     */
    @FormUrlEncoded
    @POST("api/user-complaint/lists")
    fun getComplaintManageData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<ComplaintManageBean>>

    /**
     * 获取异议流详情数据
     */
    @FormUrlEncoded
    @POST("api/user-complaint/info")
    fun getComplaintDetailData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<ComplaintDetailBean>>

    /**
     * 获取服务详情信息
     */
    @FormUrlEncoded
    @POST("api/index-goods/info")
    fun getServiceDetailData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<ServiceDetailBean>>

    /**
     * 获取服务禁忌
     */
    @FormUrlEncoded
    @POST("api/index-goods/taboo")
    fun getServiceTabooData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<ServiceTabooBean>>

    /********************************************************** 地址管理 ***********************************************************/
    /**
     * 获取地址管理列表
     */
    @FormUrlEncoded
    @POST("api/user-address/lists")
    fun getAddressData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<AddressBean>>

    /**
     * 获取地址详情数据
     */
    @FormUrlEncoded
    @POST("api/user-address/info")
    fun getAddressDetailData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<AddressDetailBean>>

    /**
     * 添加地址
     */
    @FormUrlEncoded
    @POST("api/user-address/do-add")
    fun addAddress(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 编辑更新地址
     */
    @FormUrlEncoded
    @POST("api/user-address/do-edit")
    fun editAddress(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 删除地址
     */
    @FormUrlEncoded
    @POST("api/user-address/do-del")
    fun deleteAddress(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 设置默认地址
     */
    @FormUrlEncoded
    @POST("api/user-address/do-default")
    fun setDefaultAddress(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /********************************************************** 订单管理 ***********************************************************/
    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("api/user-order/do-add")
    fun submitOrder(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<SubmitOrderBean>>

    /**
     * 获取订单管理列表数据
     */
    @FormUrlEncoded
    @POST("api/user-order/lists")
    fun getOrderListData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<OrderListBean>>

    /**
     * 获取订单详情数据
     */
    @FormUrlEncoded
    @POST("api/user-order/info")
    fun getOrderDetailData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<OrderDetailBean>>

    /**
     * 删除订单
     */
    @FormUrlEncoded
    @POST("api/user-order/do-del")
    fun deleteOrder(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 开始服务
     */
    @FormUrlEncoded
    @POST("api/user-order/do-start")
    fun startService(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 结束服务
     */
    @FormUrlEncoded
    @POST("api/user-order/do-finish")
    fun finishService(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 获取订单结算数据
     */
    @FormUrlEncoded
    @POST("api/user-order/do-check")
    fun getOrderSettlementData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<OrderSettlementBean>>

    /**
     * 获取温馨提示数据
     */
    @FormUrlEncoded
    @POST("api/user-order/warm-reminder")
    fun getFriendlyReminderData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<FriendlyReminderBean>>

    /**
     * 获取支付方式数据
     */
    @FormUrlEncoded
    @POST("api/user-order/apply-pay")
    fun getPaymentPatternData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<PaymentPatternBean>>

    /**
     * 获取支付详情数据
     */
    @FormUrlEncoded
    @POST("api/user-order/do-pay")
    fun getPaymentData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<PaymentPatternInfoBean>>

    /**
     * 查询支付状态
     */
    @FormUrlEncoded
    @POST("api/user-order/do-query-pay")
    fun queryOrderPayStatus(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 获取支付成功显示跟踪信息
     */
    @FormUrlEncoded
    @POST("api/index/follow-info")
    fun getPaySuccessInfoData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<PaySuccessInfoBean>>

    /**
     * 申请发票
     */
    @FormUrlEncoded
    @POST("api/user-invoice/do-invoice")
    fun applyInvoice(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 获取申请退单信息数据
     */
    @FormUrlEncoded
    @POST("api/user-refund/apply-refund")
    fun getApplyRefundData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<ApplyRefundBean>>

    /**
     * 提交退单申请
     */
    @FormUrlEncoded
    @POST("api/user-refund/do-refund")
    fun submitApplyRefund(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 取消申请退单
     */
    @FormUrlEncoded
    @POST("api/user-refund/revoke-refund")
    fun cancelApplyRefund(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 获取申请加钟信息
     */
    @FormUrlEncoded
    @POST("api/user-order/apply-add-goods")
    fun getAddClockData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<AddClockBean>>

    /**
     * 提交加钟订单
     */
    @FormUrlEncoded
    @POST("api/user-order/do-add-goods")
    fun submitAddClockOrderData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<AddClockBean>>

    /**
     * 申请加钟订单支付
     */
    @FormUrlEncoded
    @POST("api/user-order/apply-clock-order-pay")
    fun getAddClockPaymentPatternData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<PaymentPatternBean>>

    /**
     * 获取加钟订单支付详情数据
     */
    @FormUrlEncoded
    @POST("api/user-order/do-clock-order-pay")
    fun getAddClockPaymentData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<PaymentPatternInfoBean>>

    /**
     * 查询加钟订单支付状态
     */
    @FormUrlEncoded
    @POST("api/user-order/do-query-clock-order")
    fun queryAddClockOrderPayStatus(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /********************************************************** 用户 ***********************************************************/
    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("api/user/do-login")
    fun login(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<LoginSuccessBean>>

    /**
     * 一键登录
     */
    @FormUrlEncoded
    @POST("api/user/one-key-login")
    fun oneKeyLogin(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<LoginSuccessBean>>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("api/user/get-verify-code")
    fun verifyCaptchaData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 获取一键登录凭证，TOKEN
     */
    @FormUrlEncoded
    @POST("api/user/get-number-auth")
    fun getOneKeyLoginTokenData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<OneKeyLoginTokenBean>>

    /**
     * 获取商城已开城城市数据
     */
    @FormUrlEncoded
    @POST("api/index-city/index")
    fun getOpenCityData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<OpenCityBean>>

    /********************************************************** 我的 ***********************************************************/
    /**
     * 获取我的数据
     */
    @FormUrlEncoded
    @POST("api/user/center")
    fun getUserData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<UserBean>>

    /**
     * 获取红包券数据
     */
    @FormUrlEncoded
    @POST("api/user-bonus/lists")
    fun getCouponData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<CouponBean>>

    /**
     * 提交用户反馈
     */
    @FormUrlEncoded
    @POST("api/user/do-feedback")
    fun submitFeedback(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 获取退单数据流列表
     */
    @FormUrlEncoded
    @POST("api/user-refund/lists")
    fun getRefundManageData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<RefundManageBean>>

    /**
     * 获取投诉选项数据
     */
    @FormUrlEncoded
    @POST("api/user-complaint/apply-complaint")
    fun getComplaintOptionsData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<ComplaintOptionsBean>>

    /**
     * 给订单提交投诉
     */
    @FormUrlEncoded
    @POST("api/user-complaint/do-complaint")
    fun submitComplaint(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("api/user/deregister")
    fun logoffAccount(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 获取评论数据流
     */
    @FormUrlEncoded
    @POST("api/user-comment/lists")
    fun getCommentManageData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<CommentManageBean>>

    /**
     * 对用户订单进行评论
     */
    @FormUrlEncoded
    @POST("api/user-comment/do-comment")
    fun makeComment(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 删除用户订单评论
     */
    @FormUrlEncoded
    @POST("api/user-comment/do-del")
    fun deleteComment(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>

    /**
     * 获取联系我们数据
     */
    @FormUrlEncoded
    @POST("api/index/contact-us")
    fun getContactUsData(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<ContactUsBean>>

    /**
     * 用户给订单提交的投诉进行撤回操作
     */
    @FormUrlEncoded
    @POST("api/user-complaint/revoke")
    fun revocationComplaint(@FieldMap params: Map<String, String?>?): Observable<HttpResponse<Any>>
}
