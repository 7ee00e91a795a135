/*
 * Lets the user add a new address or edit an existing one, choosing the mode from an optional
 * "bundle_data" bundle in the launching intent. In edit mode the presenter is asked to load the
 * saved detail; in add mode the phone field is prefilled from the cached login data. Tapping the
 * current-address view opens SelectAddressActivity for a result, and a returned LocationDataBean
 * fills the address text, the full address and the coordinates. The id, coordinates and full
 * address live in private fields, while the other values sit in the form views; both are exposed
 * through the AddressOperationView getters and setters, and the operation button hands control to
 * the presenter.
 */
package com.solsadex.client.ui.mine.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.databinding.ActivityAddressOperationBinding
import com.solsadex.client.extension.getTextString
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.home.activity.SelectAddressActivity
import com.solsadex.client.ui.mine.presenter.AddressOperationPresenter
import com.solsadex.client.ui.mine.view.AddressOperationView
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.MultipleStatusLayout

class AddressOperationActivity : BaseMvpActivity<AddressOperationPresenter, ActivityAddressOperationBinding>(),
    AddressOperationView {

    /**
     * Empty means add mode; it is set once in initData from the intent bundle and returned by
     * getAddressId.
     */
    private var addressId = ""

    /**
     * Latitude and longitude are kept as strings and stay empty until setLatLon is called from a
     * picker result or from outside through the view interface.
     */
    private var latitude = ""

    private var longitude = ""

    /**
     * Full address value, kept apart from the text shown in tvCurrentAddress, which gets the
     * shorter addressName after a pick.
     */
    private var address = ""

    /**
     * 选择地址界面 - Activity Result 处理
     */
    private val selectAddressForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { openResultActivity: ActivityResult ->
        if (openResultActivity.resultCode == RESULT_OK) {
            // The picker result is read only when resultCode is RESULT_OK; API 33 and above use
            // the typed getParcelableExtra, and older versions use the deprecated untyped form.
            // Both give null when there is no data or no "bundle_data" extra.
            val locationBean: LocationDataBean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                openResultActivity.data?.getParcelableExtra("bundle_data", LocationDataBean::class.java)
            } else {
                @Suppress("DEPRECATION") openResultActivity.data?.getParcelableExtra("bundle_data")
            }

            // With no bean the current address, text and coordinates are left untouched, so an
            // empty pick does not clear earlier values.
            if (locationBean != null) {
                setAddress(locationBean.address)
                // The view shows the place name, while setAddress above stores the full address
                // that getAddress later returns.
                binding.tvCurrentAddress.text = locationBean.addressName
                setLatLon(locationBean.latitude, locationBean.longitude)
            }
        }
    }

    override fun getViewBinding(): ActivityAddressOperationBinding {
        return ActivityAddressOperationBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        // The title is left empty here because initData sets the real title with setCenterTitle
        // once the mode is known.
        return R.string.empty_string
    }

    override fun getPresenter(): AddressOperationPresenter {
        // The presenter gets this activity as its view before it is handed back.
        return AddressOperationPresenter().also { it.setView(this) }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // Without the bundle, the run block below takes add mode, the same as a blank id.
        intent.getBundleExtra("bundle_data")?.run {
            addressId = this.getString("id", "")
            // isNotBlank makes an id of only spaces count as add mode.
            if (addressId.isNotBlank()) {
                setCenterTitle(R.string.edit_address.stringResToString())
                // 提交
                binding.btnOperation.text = R.string.submit.stringResToString()
                // Edit mode relies on addressId being set just above, since the view exposes it
                // through getAddressId.
                activityPresenter.getAddressDetailData()
            } else {
                setCenterTitle(R.string.add_address.stringResToString())
                binding.btnOperation.text = R.string.add.stringResToString()
                // Prefills the phone from the cached token data; when no token data is cached,
                // null is passed to setText.
                binding.etContactsPhone.setText(CacheUtil.tokenData?.mobile)
            }
        } ?: run {
            setCenterTitle(R.string.add_address.stringResToString())
            binding.btnOperation.text = R.string.add.stringResToString()
            binding.etContactsPhone.setText(CacheUtil.tokenData?.mobile)
        }
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).run {
            setTitleBarBackground(R.color.white)
            applySystemFits(true)
            statusBarColor(R.color.white)
            init()
        }
    }

    override fun addListener() {
        super.addListener()
        // The retry action repeats the detail request, the only load this screen starts.
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getAddressDetailData()
        }

        // Both views send their clicks to onViewClick through this activity as the listener.
        setOnClickListener(
            binding.btnOperation,
            binding.tvCurrentAddress,
            listener = this
        )
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            // 保存 或 提交
            R.id.btn_operation -> {
                // One call serves both modes; which mode applies is visible only through
                // getAddressId.
                activityPresenter.addressOperation()
            }

            // 跳转地址选择界面
            R.id.tv_current_address -> {
                Intent(this, SelectAddressActivity::class.java).run {
                    putExtra("bundle_data", Bundle().also {
                        // The launch is tagged with start_source "address_operation" inside a
                        // nested bundle under the same "bundle_data" key used for the result.
                        it.putString("start_source", "address_operation")
                    })
                    // The keyboard is closed before the picker opens over this form.
                    KeyboardUtil.closeKeyBoard(this@AddressOperationActivity)
                    selectAddressForResult.launch(this)
                }
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout {
        return binding.multipleStatusLayout
    }

    override fun getAddressId(): String {
        return addressId
    }

    override fun setContacts(contacts: String) {
        binding.etContacts.setText(contacts)
    }

    override fun getContacts(): String {
        return binding.etContacts.getTextString()
    }

    override fun setContactsPhone(phone: String) {
        binding.etContactsPhone.setText(phone)
    }

    override fun getContactsPhone(): String {
        return binding.etContactsPhone.getTextString()
    }

    override fun setCurrentAddress(address: String) {
        binding.tvCurrentAddress.text = address
    }

    override fun getCurrentAddress(): String {
        return binding.tvCurrentAddress.getTextString()
    }

    override fun setDetailAddress(address: String) {
        binding.etDetailAddress.setText(address)
    }

    override fun getDetailAddress(): String {
        return binding.etDetailAddress.getTextString()
    }

    /**
     * The coordinates are only stored, never shown, so the form gives no visible sign that they
     * changed.
     */
    override fun setLatLon(latitude: String, longitude: String) {
        this.latitude = latitude
        this.longitude = longitude
    }

    override fun getLongitude(): String {
        return longitude
    }

    override fun getLatitude(): String {
        return latitude
    }

    override fun setAddress(address: String) {
        this.address = address
    }

    override fun getAddress(): String {
        return address
    }
}
