/*
 * Shows the details of one order and lets the user act on it. The order id comes from the "id"
 * entry of the launching intent's "bundle_data" bundle. The presenter then loads the order and
 * fills the screen through the OrderDetailView setters below. Buttons either call presenter
 * actions directly or open other screens with the same "bundle_data"/"id" bundle; most of those
 * screens return through refreshDataForResult, which reloads the order on RESULT_OK. The complaint
 * button and the revocation button read complaintId and complaintStatus, which only
 * setComplaintStatus fills, so they act on the most recently loaded order state.
 */
package com.solsadex.client.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityOrderDetailBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.showToast
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.mine.activity.ComplaintDetailActivity
import com.solsadex.client.ui.order.adapter.OrderDetailAddClockAdapter
import com.solsadex.client.ui.order.bean.OrderDetailBean
import com.solsadex.client.ui.order.presenter.OrderDetailPresenter
import com.solsadex.client.ui.order.view.OrderDetailView
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.MultipleStatusLayout

/**
 * Implements OrderDetailView, so the presenter can call back into this activity to fill the layout
 * and to read the order id.
 */
class OrderDetailActivity : BaseMvpActivity<OrderDetailPresenter, ActivityOrderDetailBinding>(), OrderDetailView {

    // 订单id
    private var orderId: String = ""
    // 加钟服务
    private val addClockAdapter: OrderDetailAddClockAdapter by lazy {
        // Created on first access, which happens when initView attaches it to the add-clock
        // RecyclerView.
        OrderDetailAddClockAdapter()
    }
    // 投诉Id
    private var complaintId = ""
    // 投诉状态
    private var complaintStatus = ""

    override fun getViewBinding(): ActivityOrderDetailBinding {
        return ActivityOrderDetailBinding.inflate(layoutInflater)
    }

    override fun setTitle() = R.string.order_detail

    override fun getPresenter(): OrderDetailPresenter {
        // The presenter gets this activity as its view at creation, before any load request is
        // made.
        return OrderDetailPresenter().apply { setView(this@OrderDetailActivity) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvAddClock.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = addClockAdapter
        }
    }

    override fun initData() {
        // With no bundle the let block is skipped and the error dialog at the end runs instead.
        intent.getBundleExtra("bundle_data")?.let {
            // A missing key falls back to "", and isBlank also rejects an id made only of
            // whitespace, so both cases show the error dialog.
            orderId = it.getString("id", "")
            if (orderId.isBlank()) {
                DialogUtil.showErrorDialog(
                    getActivity(), stringResToString(R.string.data_error), executeDefaultConfirmOperation = true
                )
                return
            }
            // FIRST_LOAD_DATA is used for the first load and for retry; reloads after a returning
            // screen use DEFAULT_REQUEST_DATA instead.
            activityPresenter.getOrderDetailData(RequestType.FIRST_LOAD_DATA)
            // Returns so that the error dialog below runs only when there is no bundle.
            return
        }
        DialogUtil.showErrorDialog(getActivity(), stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
    }

    override fun addListener() {
        super.addListener()
        // 重试
        binding.multipleStatusLayout.setOnRetryClickListener {
            // Retry repeats the first-load request, reading the same orderId that initData stored.
            activityPresenter.getOrderDetailData(RequestType.FIRST_LOAD_DATA)
        }
        // All nine action buttons share one click handler, which routes them to onViewClick by
        // view id.
        setOnClickListener(
            binding.tvApplyRefund,
            binding.tvEvaluate,
            binding.tvStartService,
            binding.tvFinishService,
            binding.tvCancelRefund,
            binding.tvContactMerchant,
            binding.tvApplyInvoice,
            binding.tvComplaint,
            binding.tvRevocationComplaint,
            listener = this
        )
    }

    /**
     * A null id, or an id not listed here, does nothing.
     */
    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            // 联系商家
            R.id.tv_contact_merchant -> {
                activityPresenter.contactMerchant()
            }
            // 订单评价
            R.id.tv_evaluate -> {
                val bundle = Bundle()
                bundle.putString("id", orderId)
                val intent = Intent(this, CommentActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                // The keyboard is closed before another screen is opened; the same step appears
                // before each navigation below.
                KeyboardUtil.closeKeyBoard(this)
                // Launched through refreshDataForResult, so the order reloads only if the comment
                // screen returns RESULT_OK.
                refreshDataForResult.launch(intent)
            }
            // 开始服务
            R.id.tv_start_service -> {
                activityPresenter.startService()
            }
            // 完成服务
            R.id.tv_finish_service -> {
                activityPresenter.finishService()
            }
            // 申请退款
            R.id.tv_apply_refund -> {
                val bundle = Bundle()
                bundle.putString("id", orderId)
                val intent = Intent(this, ApplyRefundActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                // Like the comment screen, a RESULT_OK return from the refund screen reloads the
                // order with the new state.
                refreshDataForResult.launch(intent)
            }
            // 取消退款
            R.id.tv_cancel_refund -> {
                activityPresenter.cancelApplyRefund()
            }
            // 申请开发票
            R.id.tv_apply_invoice -> {
                val bundle = Bundle()
                bundle.putString("id", orderId)
                val intent = Intent(this, ApplyInvoiceActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(this)
                refreshDataForResult.launch(intent)
            }
            // 投诉
            R.id.tv_complaint -> {
                // The action depends on the stored status. "0" only shows a toast. "1" opens the
                // complaint form for this order. "3" opens the existing complaint by complaintId.
                // Any other value, including the initial "", does nothing.
                when(complaintStatus) {
                    "0" -> {
                        showToast(R.string.cannot_complaint_tips)
                    }
                    "1" -> {
                        val bundle = Bundle()
                        bundle.putString("id", orderId)
                        val intent = Intent(this, ComplaintActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(this)
                        // The complaint form is keyed by orderId and reloads the order when it
                        // returns RESULT_OK.
                        refreshDataForResult.launch(intent)
                    }
                    "3" -> {
                        val bundle = Bundle()
                        // The detail screen is keyed by complaintId, not orderId, because it shows
                        // the complaint itself.
                        bundle.putString("id", complaintId)
                        val intent = Intent(this, ComplaintDetailActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(this)
                        // Plain startActivity is used here, so coming back from the complaint
                        // detail does not reload the order.
                        startActivity(intent)
                    }
                }
            }
            R.id.tv_revocation_complaint -> {
                // Sends the stored complaintId; it stays "" until setComplaintStatus has been
                // called by a load.
                activityPresenter.revocationComplaint(complaintId)
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getOrderId(): String {
        return orderId
    }

    override fun setOrderStatus(status: String) {
        // The order status is shown as the centred toolbar title, not in a view of the layout.
        setCenterTitle(status)
    }

    override fun setDetailAddress(address: String) {
        binding.tvDetailAddress.text = address
    }

    override fun setAddressName(address: String) {
        binding.tvAddressName.text = address
    }

    override fun setAddressInfo(info: String) {
        binding.tvAddressInfo.text = info
    }

    override fun setServiceImage(url: String) {
        binding.rivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServicePrice(price: CharSequence) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    /**
     * Each visibility setter here and below follows the same pattern: true calls visible() on its
     * view and false calls gone().
     */
    override fun setMassageInfoVisibility(visibility: Boolean) {
        if (visibility) {
            binding.clMassageInfoView.visible()
        } else {
            binding.clMassageInfoView.gone()
        }
    }

    override fun setMassagistAvatar(url: String) {
        binding.rivMassagistAvatar.loadImage(url)
    }

    override fun setMassagistName(name: String) {
        binding.tvMassagistName.text = name
    }

    override fun setMassagistSex(sex: String) {
        binding.tvMassagistSex.text = sex
    }

    override fun setFare(fare: CharSequence) {
        binding.tvFare.text = fare
    }

    override fun setCoupon(coupon: CharSequence) {
        // Only a blank value or the literal texts "0", "0.0" and "0.00" hide the coupon row. For
        // example, "0.00" hides it, while "5.5" shows the row with "-￥5.5".
        if (coupon.isBlank() || "0" == coupon || "0.0" == coupon || "0.00" == coupon) {
            binding.clCouponView.gone()
        } else {
            binding.clCouponView.visible()
            // The minus sign and currency symbol are added here, so the presenter passes only the
            // amount.
            binding.tvCoupon.text = "-￥$coupon"
        }
    }

    override fun setOrderPrice(price: CharSequence) {
        binding.tvTotalMoney.text = price
    }

    override fun setFareTipsExplain(text: String) {
        // A blank explanation hides the tip view instead of leaving an empty line.
        if (text.isNotBlank()) {
            binding.tvFareTipsExplain.visible()
            binding.tvFareTipsExplain.text = text
        } else {
            binding.tvFareTipsExplain.gone()
        }
    }

    override fun setAddClockData(list: MutableList<OrderDetailBean.AddClickBean>?) {
        // A null or empty list hides the whole add-clock section without calling submitList, so
        // the adapter keeps whatever list it had before.
        if (list.isNullOrEmpty()) {
            binding.llAddClickView.gone()
        } else {
            binding.llAddClickView.visible()
            addClockAdapter.submitList(list)
        }
    }

    override fun setOrderNumber(number: String) {
        binding.tvOrderNumber.text = number
    }

    override fun setMakeOrderTime(time: String) {
        binding.tvMakeOrderTime.text = time
    }

    override fun setAppointmentTime(time: String) {
        binding.tvOrderAppointmentTime.text = time
    }

    override fun setTakeTime(time: String) {
        binding.tvMassagistTakeOrderTime.text = time
    }

    override fun setStartTime(time: String) {
        binding.tvServiceStartTime.text = time
    }

    override fun setEndTime(time: String) {
        binding.tvServiceEndTime.text = time
    }

    override fun setContactMerchantButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvContactMerchant.visible()
        } else {
            binding.tvContactMerchant.gone()
        }
    }

    override fun setCommentButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvEvaluate.visible()
        } else {
            binding.tvEvaluate.gone()
        }
    }

    override fun setStartServiceButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvStartService.visible()
        } else {
            binding.tvStartService.gone()
        }
    }

    override fun setFinishServiceButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvFinishService.visible()
        } else {
            binding.tvFinishService.gone()
        }
    }

    override fun setApplyRefundButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvApplyRefund.visible()
        } else {
            binding.tvApplyRefund.gone()
        }
    }

    override fun setCancelRefundButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvCancelRefund.visible()
        } else {
            binding.tvCancelRefund.gone()
        }
    }

    override fun setApplyInvoiceButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvApplyInvoice.visible()
        } else {
            binding.tvApplyInvoice.gone()
        }
    }

    /**
     * Only stores the values for the later clicks on the complaint and revocation buttons; button
     * visibility and style are set by their own setters.
     */
    override fun setComplaintStatus(id: String, status: String) {
        this.complaintId = id
        // The qualified this refers to the same activity instance as the plain this on the line
        // above.
        this@OrderDetailActivity.complaintStatus = status
    }

    override fun setComplaintButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvComplaint.visible()
        } else {
            binding.tvComplaint.gone()
        }
    }

    override fun setRevocationComplaintButtonVisibility(visibility: Boolean) {
        if (visibility) {
            binding.tvRevocationComplaint.visible()
        } else {
            binding.tvRevocationComplaint.gone()
        }
    }

    override fun setComplaintButtonStyle(background: Int, textColor: Int) {
        // background is used as a drawable resource id, while textColor is a colour resource that
        // colorResToColorId converts before it is applied.
        binding.tvComplaint.setBackgroundResource(background)
        binding.tvComplaint.setTextColor(colorResToColorId(textColor))
    }

    /**
     * 跳转页面返回后的回调处理，返回成功时刷新订单数据
     */
    private val refreshDataForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (Activity.RESULT_OK == result.resultCode) {
            // Only RESULT_OK triggers a reload; a cancelled or other result keeps the data already
            // on screen. The launcher is registered as a property at construction, which is in
            // time for registerForActivityResult, since it must be called before the activity
            // starts.
            activityPresenter.getOrderDetailData(RequestType.DEFAULT_REQUEST_DATA)
        }
    }
}
