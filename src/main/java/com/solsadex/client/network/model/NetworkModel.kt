/*
 * Wraps each remote call of the client in an RxJava Observable that is bound to an Android
 * lifecycle. Every call starts from HttpManager.getService() and invokes the service method of the
 * same name. Every call except download then composes a DefaultTransformer and binds the chain to
 * the given LifecycleOwner, so the stream is cut off once that owner reaches ON_DESTROY. Calls
 * that take no parameters build an empty mutable map and pass it through encrypt() before sending.
 * Calls that take a map forward the caller's map unchanged, so building its contents is left to
 * the caller. No state is shared apart from the single lifecycle event constant.
 */
package com.solsadex.client.network.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import com.solsadex.client.bean.ArticleBean
import com.solsadex.client.bean.ContactUsBean
import com.solsadex.client.bean.FileUploadBean
import com.solsadex.client.network.HttpManager
import com.solsadex.client.network.request.encrypt
import com.solsadex.client.network.transformer.DefaultTransformer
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
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.ResponseBody

/**
 * Stateless singleton whose only field is the lifecycle event every binding uses, so changing that
 * one value moves the cut-off point of every request at once. In each chain the lifecycle binding
 * is the last operator, after compose, so it wraps the transformer too. For example, an activity
 * that is destroyed mid-request has its getUserData stream ended by RxLifecycle instead of
 * delivering the UserBean to a view that no longer exists. Methods typed Observable<Any> are the
 * ones whose reply body the caller is not expected to read, only whether it succeeded.
 */
object NetworkModel {
    //默认的绑定生命周期事件
    private val defaultBindLifecycleEvent = Lifecycle.Event.ON_DESTROY

    /**
     * 下载文件
     */
    fun download(url: String, owner: LifecycleOwner? = null): Observable<ResponseBody> {
        // Unlike every other method here, download calls getService with false rather than the
        // default argument, and skips DefaultTransformer, so the caller receives the raw
        // ResponseBody with no unwrapping. The request is subscribed on the io scheduler, but
        // results are observed on Schedulers.newThread(), not on the main thread, so a caller that
        // touches views must switch threads itself. The owner is optional: when it is null the let
        // block returns the observable unbound, and the stream then lasts until it finishes or the
        // caller disposes it; when it is set, ON_DESTROY cuts it off as elsewhere.
        return HttpManager.getService(false)
            .download(url)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .let { observable ->
                if (owner != null) observable.bindUntilEvent(owner, defaultBindLifecycleEvent) else observable
            }
    }

    /**
     * 获取文章数据
     */
    fun getArticleData(map: Map<String, String>, owner: LifecycleOwner): Observable<ArticleBean> {
        // Typical shape of a map-taking call: the map goes to the service exactly as the caller
        // built it, DefaultTransformer is applied through compose, and bindUntilEvent ties the
        // result to the owner's ON_DESTROY. Because bindUntilEvent comes after compose, whatever
        // the transformer sets up upstream is also cut off when the owner is destroyed. Here the
        // owner is non-null, unlike in download, so each caller must have a LifecycleOwner at
        // hand; a background caller without one has no overload to use.
        return HttpManager.getService()
            .getArticleData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 上传文件
     */
    fun getUploadData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<FileUploadBean> {
        // Despite the upload wording, the request is built only from the String-to-String map,
        // forwarded unchanged, so whatever is uploaded must already be encoded by the caller into
        // those string entries before this is called. The reply is parsed into a FileUploadBean
        // after passing through DefaultTransformer, and, as with the other calls, the stream stops
        // once the owner reaches ON_DESTROY, so an upload started from a screen that is then
        // destroyed never reports its result back to that screen.
        return HttpManager.getService()
            .getUploadData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
    }

    /**
     * 获取支付成功提示数据
     */
    fun getPaySuccessInfoData(owner: LifecycleOwner): Observable<PaySuccessInfoBean> =
        HttpManager.getService()
            .getPaySuccessInfoData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取一键登录token
     */
    fun getOneKeyLoginTokenData(owner: LifecycleOwner): Observable<OneKeyLoginTokenBean> =
        HttpManager.getService()
            .getOneKeyLoginTokenData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 一键登录
     */
    fun oneKeyLogin(map: Map<String, String>, owner: LifecycleOwner): Observable<LoginSuccessBean> =
        HttpManager.getService()
            .oneKeyLogin(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 验证验证码
     */
    fun verifyCaptchaData(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService()
            .verifyCaptchaData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 登录
     */
    fun login(map: Map<String, String>, owner: LifecycleOwner): Observable<LoginSuccessBean> =
        HttpManager.getService()
            .login(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取联系我们数据
     */
    fun getContactUsData(owner: LifecycleOwner): Observable<ContactUsBean> =
        HttpManager.getService()
            .getContactUsData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取banner数据
     */
    fun getBannerData(map: Map<String, String>, owner: LifecycleOwner): Observable<BannerBean> =
        HttpManager.getService()
            .getBannerData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取城市ID
     */
    fun getCityIdData(map: Map<String, String>, owner: LifecycleOwner): Observable<CityIdBean> =
        HttpManager.getService()
            .getCityIdData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取首页规划师数据
     */
    fun getHomeMassagistData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<HomeMassagistBean> =
        HttpManager.getService()
            .getHomeMassagistData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取开通的城市数据
     */
    fun getOpenCityData(owner: LifecycleOwner): Observable<OpenCityBean> =
        HttpManager.getService()
            .getOpenCityData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取特惠项目数据
     */
    fun getDiscountProjectData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<DiscountProjectBean> =
        HttpManager.getService()
            .getDiscountProjectData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取服务项目详情数据
     */
    fun getServiceDetailData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<ServiceDetailBean> =
        HttpManager.getService()
            .getServiceDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取本店首选规划师列表
     */
    fun getFirstChoiceMassagistListData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<FirstChoiceMassagistListBean> =
        HttpManager.getService()
            .getFirstChoiceMassagistListData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取规划师详情数据
     */
    fun getMassagistDetailData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistDetailBean> =
        HttpManager.getService()
            .getMassagistDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取规划师详情的服务数据
     */
    fun getMassagistDetailServiceData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<DiscountProjectBean> =
        HttpManager.getService()
            .getMassagistDetailServiceData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取服务项目禁忌数据
     */
    fun getServiceTabooData(owner: LifecycleOwner): Observable<ServiceTabooBean> =
        HttpManager.getService()
            .getServiceTabooData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取服务项目详情底部规划师列表数据
     */
    fun getServiceDetailMassagistData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<ServiceDetailMassagistBean> =
        HttpManager.getService()
            .getServiceDetailMassagistData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 上传规划师浏览记录
     */
    fun uploadMassagistBrowsingHistory(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .uploadMassagistBrowsingHistory(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取规划师认证页面数据
     */
    fun getMassagistCertData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<MassagistCertBean> =
        HttpManager.getService()
            .getMassagistCertData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 校验认证验证码
     */
    fun verifyCertCaptchaData(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService()
            .verifyCertCaptchaData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取商家认证数据
     */
    fun getMerchantCertData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<MerchantCertBean> =
        HttpManager.getService()
            .getMerchantCertData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取订单结算数据
     */
    fun getOrderSettlementData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<OrderSettlementBean> =
        HttpManager.getService()
            .getOrderSettlementData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 提交订单
     */
    fun submitOrder(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<SubmitOrderBean> =
        HttpManager.getService()
            .submitOrder(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 下单获取支付方式数据
     */
    fun getPaymentPatternData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<PaymentPatternBean> =
        HttpManager.getService()
            .getPaymentPatternData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 下单获取支付信息数据
     */
    fun getPaymentData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<PaymentPatternInfoBean> =
        HttpManager.getService()
            .getPaymentData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 下单查询订单支付状态
     */
    fun queryOrderPayStatus(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService()
            .queryOrderPayStatus(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取友情提示数据
     */
    fun getFriendlyReminderData(owner: LifecycleOwner): Observable<FriendlyReminderBean> =
        HttpManager.getService()
            .getFriendlyReminderData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取订单列表数据
     */
    fun getOrderListData(map: Map<String, String>, owner: LifecycleOwner): Observable<OrderListBean> =
        HttpManager.getService()
            .getOrderListData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 联系商家
     */
    fun contactMerchant(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<PrivacyNumberBean> =
        HttpManager.getService()
            .contactMerchant(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 开始服务
     */
    fun startService(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .startService(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 完成服务
     */
    fun finishService(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .finishService(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取加钟页面数据
     */
    fun getAddClockData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<AddClockBean> =
        HttpManager.getService()
            .getAddClockData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 提交加钟订单
     */
    fun submitAddClockOrderData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<AddClockBean> =
        HttpManager.getService()
            .submitAddClockOrderData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 提交加钟订单后获取支付方式数据
     */
    fun getAddClockPaymentPatternData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<PaymentPatternBean> =
        HttpManager.getService()
            .getAddClockPaymentPatternData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 加钟下单获取支付信息数据
     */
    fun getAddClockPaymentData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<PaymentPatternInfoBean> =
        HttpManager.getService()
            .getAddClockPaymentData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 加钟下单查询订单支付状态
     */
    fun queryAddClockOrderPayStatus(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .queryAddClockOrderPayStatus(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 删除订单
     */
    fun deleteOrder(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .deleteOrder(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取订单详情页面数据
     */
    fun getOrderDetailData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<OrderDetailBean> =
        HttpManager.getService()
            .getOrderDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 申请退款页面获取数据
     */
    fun getApplyRefundData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<ApplyRefundBean> =
        HttpManager.getService()
            .getApplyRefundData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 提交申请退款
     */
    fun submitApplyRefund(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .submitApplyRefund(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 撤销申请退款
     */
    fun cancelApplyRefund(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .cancelApplyRefund(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 评论
     */
    fun makeComment(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .makeComment(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取投诉选项数据
     */
    fun getComplaintOptionsData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<ComplaintOptionsBean> =
        HttpManager.getService()
            .getComplaintOptionsData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 提交投诉
     */
    fun submitComplaint(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .submitComplaint(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 撤销投诉
     */
    fun revocationComplaint(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .revocationComplaint(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 申请发票
     */
    fun applyInvoice(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<Any> =
        HttpManager.getService()
            .applyInvoice(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 获取地址数据
     */
    fun getAddressData(owner: LifecycleOwner): Observable<AddressBean> =
        HttpManager.getService()
            .getAddressData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 根据id获取地址数据
     */
    fun getAddressDetailData(map: Map<String, String>, owner: LifecycleOwner): Observable<AddressDetailBean> =
        HttpManager.getService()
            .getAddressDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 添加地址
     */
    fun addAddress(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService()
            .addAddress(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 编辑地址
     */
    fun editAddress(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService()
            .editAddress(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 删除地址
     */
    fun deleteAddress(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService()
            .deleteAddress(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 设为默认地址
     */
    fun setDefaultAddress(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService()
            .setDefaultAddress(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取用户数据
     */
    fun getUserData(owner: LifecycleOwner): Observable<UserBean> =
        HttpManager.getService()
            .getUserData(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 退款管理页面数据
     */
    fun getRefundManageData(map: Map<String, String>, owner: LifecycleOwner): Observable<RefundManageBean> =
        HttpManager.getService()
            .getRefundManageData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 评论管理页面数据
     */
    fun getCommentManageData(map: Map<String, String>, owner: LifecycleOwner): Observable<CommentManageBean> =
        HttpManager.getService()
            .getCommentManageData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 删除评论
     */
    fun deleteComment(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService()
            .deleteComment(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 提交意见反馈
     */
    fun submitFeedback(map: Map<String, String>, owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService()
            .submitFeedback(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)

    /**
     * 注销账号
     */
    fun logoffAccount(owner: LifecycleOwner): Observable<Any> =
        HttpManager.getService()
            .logoffAccount(mutableMapOf<String, String>().encrypt())
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取优惠券页面数据
     */
    fun getCouponData(map: Map<String, String>, owner: LifecycleOwner): Observable<CouponBean> =
        HttpManager.getService()
            .getCouponData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取投诉管理页面数据
     */
    fun getComplaintManageData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<ComplaintManageBean> =
        HttpManager.getService()
            .getComplaintManageData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取投诉管理详情页面数据
     */
    fun getComplaintDetailData(
        map: Map<String, String>,
        owner: LifecycleOwner
    ): Observable<ComplaintDetailBean> =
        HttpManager.getService()
            .getComplaintDetailData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取我的页面热门规划师数据
     */
    fun getHotMassagistData(map: Map<String, String>, owner: LifecycleOwner): Observable<HomeMassagistBean> =
        HttpManager.getService()
            .getHotMassagistData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)


    /**
     * 获取我的页面浏览记录数据
     */
    fun getBrowsingHistoryMassagistData(map: Map<String, String>, owner: LifecycleOwner): Observable<HomeMassagistBean> =
        HttpManager.getService()
            .getBrowsingHistoryMassagistData(map)
            .compose(DefaultTransformer())
            .bindUntilEvent(owner, defaultBindLifecycleEvent)
}
