/*
 * Shows the order settlement screen for one service from one massagist, and is the view half of an
 * MVP pair with OrderSettlementPresenter. initData reads the massagist and service ids from the
 * launching intent and asks the presenter for settlement data. The presenter pushes results back
 * through the setters, which fill the views and store the address id, coupon id and bookable
 * times. It reads the current choices back through the getters whenever it reloads or submits.
 * Choosing an address in AddressActivity or a time in the dialog updates these fields first and
 * then triggers a reload, so the fields are the state the two sides share.
 */
package com.solsadex.client.ui.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityOrderSettlementBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.getTextString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.loadImage
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.mine.activity.AddressActivity
import com.solsadex.client.ui.order.bean.OrderSettlementBean
import com.solsadex.client.ui.order.presenter.OrderSettlementPresenter
import com.solsadex.client.ui.order.view.OrderSettlementView
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.MultipleStatusLayout

/**
 * 订单结算页
 *
 */
class OrderSettlementActivity : BaseMvpActivity<OrderSettlementPresenter, ActivityOrderSettlementBinding>(), OrderSettlementView {
    /**
     * Ids and the chosen time are kept as strings, where empty means not chosen yet; the presenter
     * reads them only through the getters below.
     */
    private var massagistId = ""
    private var serviceId = ""
    private var addressId = ""
    private var serviceTime = ""
    private var couponId = ""

    /**
     * Stays null until the presenter calls setCanAppointmentTime, and is handed unchanged to the
     * time dialog.
     */
    private var serviceTimeData: MutableList<OrderSettlementBean.ServiceTimeBean>? = null

    /**
     * 地址操作结果
     */
    private val addressOperationForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only an OK result reloads; backing out of the address screen leaves every field and view
        // as it was.
        if (Activity.RESULT_OK == it.resultCode) {
            // This value goes to the reload: it stays 4 unless the result reports a deleted
            // address, when it becomes 0. A null intent, a missing source or an unknown source
            // still reloads with 4.
            var isDeleteAddress = 4
            val data = it.data
            if (data != null) {
                data.getStringExtra("for_result_source")?.let { source ->
                    when (source) {
                        "delete_address" -> {
                            isDeleteAddress = 0
                            // Clearing the id means the next request carries no address;
                            // setAddressId is the only other way a new one arrives.
                            addressId = ""
                            DialogUtil.showErrorDialog(activity, formatNullString(data.getStringExtra("address_delete_tips")))
                        }
                        "select_address_item" -> {
                            addressId = formatNullString(data.getStringExtra("address_id"))
                        }
                        else -> {}
                    }
                }
            }
            // The reload runs after addressId is updated, so getAddressId already returns the new
            // choice when the presenter asks for it.
            activityPresenter.getOrderSettlementData(isDeleteAddress)
        }
    }

    override fun getViewBinding(): ActivityOrderSettlementBinding {
        return ActivityOrderSettlementBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): OrderSettlementPresenter {
        return OrderSettlementPresenter().apply { setView(this@OrderSettlementActivity) }
    }

    override fun setTitle(): Int {
        return R.string.order_settlement
    }

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        val intent: Intent? = intent
        val bundle: Bundle? = intent?.getBundleExtra("bundle_data")
        // A missing bundle, or a blank massagist or service id, shows the data error dialog with
        // the default confirm action and sends no request.
        if (null != bundle) {
            massagistId = bundle.getString("massagist_id", "")
            serviceId = bundle.getString("service_id", "")
            if (massagistId.isNotBlank() && serviceId.isNotBlank())
                activityPresenter.getOrderSettlementData(RequestType.FIRST_LOAD_DATA)
            else
                DialogUtil.showErrorDialog(activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
        } else {
            DialogUtil.showErrorDialog(activity, R.string.data_error.stringResToString(), executeDefaultConfirmOperation = true)
        }
    }

    override fun addListener() {
        super.addListener()
        // Retry repeats the first-load request, so a failed initial load can be tried again from
        // the status layout.
        binding.multipleStatusLayout.setOnRetryClickListener { activityPresenter.getOrderSettlementData(RequestType.FIRST_LOAD_DATA) }
        // All three views share this activity as their click listener, and onViewClick tells them
        // apart by id.
        arrayOf(binding.clAddressView, binding.clServiceTimeView, binding.btnImmediatePayment).setOnClickListener(this@OrderSettlementActivity)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.cl_address_view -> {
                val bundle = Bundle()
                bundle.putString("start_source", "order_settlement_activity")
                // The current addressId travels in the same "bundle_data" key that initData reads
                // from its own intent.
                bundle.putString("address_id", addressId)
                val intent = Intent(this@OrderSettlementActivity, AddressActivity::class.java)
                        .putExtra("bundle_data", bundle)
                // The keyboard is closed before leaving, so one opened by the remark field does
                // not stay up over the address screen.
                KeyboardUtil.closeKeyBoard(this@OrderSettlementActivity)
                addressOperationForResult.launch(intent)
            }
            R.id.cl_service_time_view -> showServiceTimeDialog()
            // Submission takes no arguments here; the presenter gathers ids, time, coupon and
            // remark through the getters.
            R.id.btn_immediate_payment -> activityPresenter.submitOrder()
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getMassagistId(): String {
        return massagistId
    }

    override fun getServiceId(): String {
        return serviceId
    }

    override fun getAddressId(): String {
        return addressId
    }

    override fun getServiceTime(): String {
        return serviceTime
    }

    override fun getCouponId(): String {
        return couponId
    }

    override fun getOrderRemark(): String {
        // The remark is read from the edit text at call time rather than cached, so it always
        // matches what is typed.
        return binding.etOrderRemark.getTextString()
    }

    override fun setAddressId(addressId: String) {
        this.addressId = addressId
    }

    override fun setAddressName(addressName: String) {
        binding.tvAddressName.text = addressName
    }

    override fun setDetailAddress(detailAddress: String) {
        // A blank detail hides the row instead of showing an empty line.
        if (detailAddress.isNotBlank()) {
            binding.tvDetailAddress.visible()
            binding.tvDetailAddress.text = detailAddress
        } else
            binding.tvDetailAddress.gone()
    }

    override fun setAddressInfo(addressInfo: String) {
        if (addressInfo.isNotBlank()) {
            binding.tvAddressInfo.visible()
            binding.tvAddressInfo.text = addressInfo
        } else
            binding.tvAddressInfo.gone()
    }

    override fun setServiceImage(imageUrl: String) {
        binding.rivServiceImage.loadImage(imageUrl)
    }

    override fun setServiceName(serviceName: String) {
        binding.tvServiceName.text = serviceName
    }

    override fun setServicePrice(servicePrice: CharSequence) {
        binding.tvServicePrice.text = servicePrice
    }

    override fun setServiceTime(serviceTime: String) {
        binding.tvProjectServiceTime.text = serviceTime
    }

    override fun setMassagistAvatar(avatarUrl: String) {
        binding.rivMassagistAvatar.loadImage(avatarUrl)
    }

    override fun setMassagistName(massagistName: String) {
        binding.tvMassagistName.text = massagistName
    }

    override fun setMassagistSex(massagistSex: String) {
        binding.tvMassagistSex.text = massagistSex
    }

    override fun setFare(fare: String) {
        binding.tvFare.text = fare
    }

    override fun setFareTipsExplain(fareTipsExplain: String) {
        if (fareTipsExplain.isNotBlank()) {
            binding.tvFareTipsExplain.visible()
            binding.tvFareTipsExplain.text = fareTipsExplain
        } else
            binding.tvFareTipsExplain.gone()
    }

    override fun setCoupon(couponId: String, coupon: String) {
        // The id is stored even when the row is hidden. For example, setCoupon("0", text) keeps
        // couponId "0" so getCouponId returns "0", while the coupon row is gone.
        this.couponId = couponId
        if (couponId.isNotBlank() && "0" != couponId) {
            binding.clCouponView.visible()
            binding.tvCoupon.text = coupon
        } else
            binding.clCouponView.gone()
    }

    override fun setOrderPrice(orderPrice: CharSequence) {
        binding.tvTotalMoney.text = orderPrice
    }

    override fun setCanAppointmentTime(canAppointmentTime: MutableList<OrderSettlementBean.ServiceTimeBean>?) {
        // The list reference is kept as given, with no copy, and replaces any earlier list,
        // including with null.
        this.serviceTimeData = canAppointmentTime
    }

    override fun getAddressOperationForResult(): ActivityResultLauncher<Intent> {
        // This returns the same launcher, so any launch through it lands in the result callback
        // above.
        return addressOperationForResult
    }

    override fun showServiceTimeDialog() {
        // The current serviceTime is passed in as the existing selection. On a pick, the callback
        // stores the new string, changes the label text, shows the time and reloads, so the
        // presenter sees the new value through getServiceTime.
        DialogUtil.showServiceTimeDialog(this, serviceTime, serviceTimeData) {
            serviceTime = it
            binding.tvServiceTimeText.text = R.string.service_time_tips_2.stringResToString()
            binding.tvServiceTime.text = it
            activityPresenter.getOrderSettlementData(RequestType.DEFAULT_REQUEST_DATA)
        }
    }

    override fun setMassageInfoVisibility(visibility: Boolean) {
        // The massagist info and fare rows are always shown or hidden together.
        if (visibility) {
            binding.clMassagistInfoView.visible()
            binding.clFareView.visible()
        } else {
            binding.clMassagistInfoView.gone()
            binding.clFareView.gone()
        }
    }
}
