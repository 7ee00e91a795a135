/*
 * Lets the user pick an address, either from points of interest near a centre point or from a
 * keyword search within the city shown in the header, using the map SDK's GeoCoder and PoiSearch.
 * initData sets this activity as the listener for both services and then calls setAddressData.
 * setAddressData reverse-geocodes the cached location, or the centre of a newly chosen city, and
 * the answer fills the nearby list in onGetReverseGeoCodeResult. Picking a city in
 * SelectCityActivity starts a forward geocode, and onGetGeoCodeResult stores its coordinates
 * before calling setAddressData again. The changeCity fields are shared state across these
 * callbacks and selectAddress, which either returns the pick as the activity result or writes it
 * into CacheUtil.locationData.
 */
package com.solsadex.client.ui.home.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.databinding.ActivitySelectAddressBinding
import com.solsadex.client.enevt.AddressChangeMessageEvent
import com.solsadex.client.enevt.LocationPermissionOpenMessageEvent
import com.solsadex.client.enevt.LocationUpdateMessageEvent
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.extension.startToSettingActivityForResult
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.getTextString
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.home.adapter.AddressInfoAdapter
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.LogUtil
import com.solsadex.client.utils.PermissionsUtil
import com.solsadex.client.utils.TimeUtil
import com.solsadex.client.widget.decoration.NormalLinearDecoration

/**
 * 地址选择界面
 */
class SelectAddressActivity : BaseActivity<ActivitySelectAddressBinding>(), OnGetGeoCoderResultListener,
    OnGetPoiSearchResultListener {

    /**
     * Becomes true only after SelectCityActivity returns a city, and is reset to false only when
     * geocoding that city fails; both setAddressData and selectAddress branch on it.
     */
    private var changeCity = false
    /**
     * Read from the "start_source" bundle extra; the value "address_operation" makes selectAddress
     * hand the pick back as the activity result instead of updating the cache.
     */
    private var startSource = ""

    //区域搜索对象
    private val poiSearch: PoiSearch by lazy {
        PoiSearch.newInstance()
    }

    //地址解析对象
    private val geoCoder: GeoCoder by lazy {
        GeoCoder.newInstance()
    }

    //附近地址列表
    private val nearbyAddressAdapter: AddressInfoAdapter by lazy {
        AddressInfoAdapter()
    }

    //搜索地址列表
    private val searchAddressAdapter: AddressInfoAdapter by lazy {
        AddressInfoAdapter()
    }

    private var changeCityId = ""
    private var changeCityName = ""
    private var changeLatitude = ""
    private var changeLongitude = ""

    override fun getViewBinding(): ActivitySelectAddressBinding {
        return ActivitySelectAddressBinding.inflate(layoutInflater)
    }

    /**
     * An empty title is enough, because isHideTitleBar hides the base title bar and this screen
     * uses its own clTitleView.
     */
    override fun setTitle(): Int {
        return R.string.empty_string
    }

    /**
     * Both lists share the same layout manager type and divider decoration, and differ only in
     * their adapters.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //初始化附近地址列表
        binding.rvNearbyAddress.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = nearbyAddressAdapter
        }
        //初始化地址搜索列表
        binding.rvSearchAddress.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration())
            adapter = searchAddressAdapter
        }
    }

    /**
     * The GeoCoder and PoiSearch listeners are set before setAddressData, because that call
     * already issues a reverse geocode whose result must reach this activity.
     */
    override fun initData() {
        //获取参数信息
        intent.getBundleExtra("bundle_data")?.let {
            //得到参数
            startSource = it.getString("start_source", "")
        }
        //弹出提示是否开启定位
        if (CacheUtil.isFirstRequestLocationPermission) {
            // The prompt appears after a 600 ms delay and only while the first-request flag is
            // still set.
            TimeUtil.delay(this, 600) {
                DialogUtil.showNormalDialog(
                    context = context,
                    tipsText = stringResToString(R.string.request_location_dialog_title),
                    secondTipsText = stringResToString(R.string.request_location_dialog_tips_content),
                    cancelable = false,
                    confirmText = stringResToString(R.string.allow_use),
                    cancelText = stringResToString(R.string.refuse),
                    confirmClickListener = {
                        PermissionsUtil.requestPermissions(
                            activity = this@SelectAddressActivity,
                            listOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) { allGranted: Boolean, _: List<String>, _: List<String> ->
                            if (allGranted) {
                                //请求权限成功，请求定位
                                sendMessageEvent(LocationPermissionOpenMessageEvent(startSource = "SelectLocationAddressActivity"))
                            }
                        }
                    }
                )
                // The flag is cleared as soon as the dialog is shown, whatever the user chooses,
                // so this prompt runs once.
                CacheUtil.isFirstRequestLocationPermission = false
            }
        }
        //设置回调监听者
        geoCoder.setOnGetGeoCodeResultListener(this)
        //设置回调监听者
        poiSearch.setOnGetPoiSearchResultListener(this)
        //设置地址数据
        setAddressData()
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false).apply {
            titleBar(binding.clTitleView)
        }.init()
    }

    override fun addListener() {
        super.addListener()
        //设置点击监听
        setOnClickListener(
            binding.ivBack,
            binding.ivSearchClearText,
            binding.llCityView,
            binding.tvNearbyAddressOpenLocation,
            binding.tvSearchAddressOpenLocation,
            listener = this
        )
        //设置输入框监听
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The text is trimmed, so input made only of spaces takes the empty branch and
                // shows the nearby list again.
                val searchText = s.toString().trim()
                if (searchText.isNotBlank()) {
                    binding.llSearchAddressView.visible()
                    binding.llNearbyAddressView.gone()
                    binding.ivSearchClearText.visible()
                    // Each change of the text starts a new search for page 0 with up to 20
                    // results, limited to the city in the header label. That label has any
                    // trailing "市" removed. The results arrive in onGetPoiResult.
                    poiSearch.searchInCity(
                        PoiCitySearchOption()
                            .city(binding.tvCityName.getTextString()) //城市名称
                            .keyword(searchText)  //关键字
                            .pageCapacity(20)    //设置每页容量
                            .pageNum(0) //分页页码
                            .cityLimit(true)
                    )  //是否限制在当前城市
                } else {
                    binding.llSearchAddressView.gone()
                    binding.llNearbyAddressView.visible()
                    binding.ivSearchClearText.gone()
                    // The search list is emptied so that stale results are not seen the next time
                    // the search view is shown.
                    searchAddressAdapter.submitList(ArrayList())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        //搜索地址列表项目点击监听
        searchAddressAdapter.setOnItemClickListener { adapter, view, position ->
            onSearchItemClick(adapter, view, position)
        }
        //附近地址列表项目点击监听
        nearbyAddressAdapter.setOnItemClickListener { adapter, view, position ->
            onNearbyItemClick(adapter, view, position)
        }
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> {
                //返回
                back()
            }
            R.id.iv_search_clear_text -> {
                //清除搜索框输入内容
                binding.etSearch.setText("")
            }
            R.id.ll_city_view -> {
                //选择市/区
                Intent(this, SelectCityActivity::class.java).let {
                    // The keyboard is closed before launching the picker; the picker's answer is
                    // handled by selectCityForResult.
                    KeyboardUtil.closeKeyBoard(this)
                    selectCityForResult.launch(it)
                }
            }
            R.id.tv_nearby_address_open_location,
            R.id.tv_search_address_open_location -> {
                // When the user comes back from settings, systemSettingsForResult re-checks the
                // location permission.
                startToSettingActivityForResult(systemSettingsForResult)
            }
        }
    }

    /** 区域索搜结果回调 */
    override fun onGetPoiResult(p0: PoiResult?) {
        // The whole search list is replaced with the returned page of points of interest.
        searchAddressAdapter.submitList(p0?.allPoi)
    }

    override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {

    }

    @Deprecated("Deprecated in Java")
    override fun onGetPoiDetailResult(p0: PoiDetailResult?) {

    }

    override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {

    }

    /**
     * The adapter and view parameters are not used. getItem returns null for a position outside
     * the list, and the tap is then ignored.
     */
    private fun onSearchItemClick(adapter: BaseQuickAdapter<PoiInfo, *>, view: View, position: Int) {
        searchAddressAdapter.getItem(position)?.let { poiInfo ->
            selectAddress(poiInfo)
        }
    }

    /**
     * 地址编码结果回调
     */
    override fun onGetGeoCodeResult(p0: GeoCodeResult?) {
        // On failure all chosen-city state is cleared, so later setAddressData calls fall back to
        // the cached location. The header label is left unchanged.
        if (p0 == null || p0.location == null) {
            //切换失败
            changeCity = false
            changeCityId = ""
            changeCityName = ""
            changeLatitude = ""
            changeLongitude = ""
            DialogUtil.showErrorDialog(
                activity,
                stringResToString(R.string.switchover_city_failed)
            )
            return
        }
        // The coordinates are stored as strings; setAddressData then parses them and
        // reverse-geocodes around the city's centre.
        changeLatitude = p0.location.latitude.toString()
        changeLongitude = p0.location.longitude.toString()
        setAddressData()
    }

    override fun onGetReverseGeoCodeResult(p0: ReverseGeoCodeResult?) {
        // The nearby list is filled with the points of interest returned around the
        // reverse-geocoded point.
        nearbyAddressAdapter.submitList(p0?.poiList)
    }

    private fun onNearbyItemClick(adapter: BaseQuickAdapter<PoiInfo, *>, view: View, position: Int) {
        nearbyAddressAdapter.getItem(position)?.let { poiInfo ->
            selectAddress(poiInfo)
        }
    }

    /**
     * 设置地址数据
     */
    private fun setAddressData() {
        // With a chosen city, the centre point comes from the geocoded coordinates; otherwise it
        // comes from CacheUtil.locationData.
        if (changeCity) {
            //已经切换了城市，重新获取对应城市信息
            //开始请求 根据经纬度解析地址
            val latLng = LatLng(
                changeLatitude.toDouble(), changeLongitude.toDouble()
            )
            //反地理编码查询配置
            geoCoder.reverseGeoCode(
                ReverseGeoCodeOption()
                    .location(latLng)
            )
            //设置属性
            binding.tvCityName.text = if (changeCityName.endsWith("市")) {
                // A trailing "市" is dropped for display, e.g. "杭州市" becomes "杭州". The same label
                // is used later as the city for keyword search.
                changeCityName.substring(0, changeCityName.length - 1)
            } else {
                changeCityName
            }
        } else {
            // If there is no cached location, no reverse geocode is sent and the label shows the
            // formatNullString value of a null name.
            val locationData = CacheUtil.locationData
            //设置定位的最新经纬度与城市名称
            locationData?.let { data ->
                //开始请求 根据经纬度解析地址
                val latLng = LatLng(data.latitude.toDouble(), data.longitude.toDouble())
                //反地理编码查询配置
                geoCoder.reverseGeoCode(
                    ReverseGeoCodeOption()
                        .location(latLng)
                )
            }
            //设置属性
            val cityName = locationData?.cityName.formatNullString()
            binding.tvCityName.text = if (cityName.endsWith("市")) {
                cityName.substring(0, cityName.length - 1)
            } else {
                cityName
            }
        }
        //判断是否开启了定位权限
        if (PermissionsUtil.isHaveLocationPermission(context)) {
            binding.rvNearbyAddress.visible()
            binding.rvSearchAddress.visible()
            binding.llNearbyAddressOpenLocationView.gone()
            binding.llSearchAddressOpenLocationView.gone()
        } else {
            binding.rvNearbyAddress.gone()
            binding.rvSearchAddress.gone()
            binding.llNearbyAddressOpenLocationView.visible()
            binding.llSearchAddressOpenLocationView.visible()
        }
    }

    private fun selectAddress(poiInfo: PoiInfo) {
        //获取地址属性
        val addressName = poiInfo.name
        val address = poiInfo.address
        // A PoiInfo without a location cannot be selected, so the tap is ignored.
        val location = poiInfo.location ?: return
        val latitude = location.latitude.toString()
        val longitude = location.longitude.toString()
        // For "address_operation" the caller gets a LocationDataBean in the "bundle_data" extra,
        // and the cache is left untouched.
        if ("address_operation" == startSource) {
            //创建intent
            val intent = Intent().apply {
                //设置值
                putExtra(
                    "bundle_data", LocationDataBean(
                        //纬度
                        latitude = latitude,
                        //经度
                        longitude = longitude,
                        //地址
                        address = address,
                        //地址名称
                        addressName = addressName
                    )
                )
            }
            //设置回调结果
            setResult(Activity.RESULT_OK, intent)
        } else {
            //更新缓存数据
            if (changeCity) {
                //切换了城市
                CacheUtil.locationData = CacheUtil.locationData?.apply {
                    this.cityName = changeCityName
                    this.cityId = changeCityId
                    this.latitude = latitude
                    this.longitude = longitude
                    this.addressName = addressName
                    this.address = address
                }
            } else {
                //没有切换城市，直接更新地址即可
                CacheUtil.locationData = CacheUtil.locationData?.apply {
                    this.latitude = latitude
                    this.longitude = longitude
                    this.addressName = addressName
                    this.address = address
                }
            }
            //发送更新地址事件
            sendMessageEvent(AddressChangeMessageEvent())
        }
        // Both branches close the screen after a selection.
        back()
    }


    override fun onMessageEvent(messageEvent: MessageEvent) {
        // Only LocationUpdateMessageEvent is handled; other location event strings are ignored.
        if (messageEvent is LocationUpdateMessageEvent) {
            when (messageEvent.locationEvent) {
                "LocationSuccess" -> {
                    // Any search text is cleared so the nearby list is visible again for the
                    // refreshed location.
                    if (binding.etSearch.getTextString().isNotBlank()) {
                        //清除输入框的数据
                        binding.etSearch.setText("")
                    }
                    setAddressData()
                }
                "LocationFailed", "CityNoOpen" -> {
                    // If locating fails, or the event reports "CityNoOpen", the screen is closed.
                    back()
                }
            }
        }
    }

    /**
     * 选择城市回调
     */
    private val selectCityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (Activity.RESULT_OK == result.resultCode) {
                // Both launchers are registered in property initializers, which run before the
                // activity starts, as registerForActivityResult requires. The picker's extras
                // "id", "name" and "type" give the chosen city.
                result.data?.let {
                    //清除输入框的数据
                    binding.etSearch.setText("")
                    //已切换城市
                    changeCity = true
                    changeCityId = it.getStringExtra("id").formatNullString()
                    changeCityName = it.getStringExtra("name").formatNullString()
                    //区县类型
                    val cityType = it.getStringExtra("type").formatNullString()
                    // The geocode key adds "市" for types "1" or "2" unless the name ends with "州",
                    // "盟" or "地区". A two-character name ending in "州" also gets it, whatever its
                    // type. For example, type "1" with "杭州" gives "杭州市", and "徐州" also gives "徐州市"
                    // through the two-character rule. Type "3" with "朝阳区" stays "朝阳区".
                    val searchKey =
                        if (("1" == cityType || "2" == cityType) && !(changeCityName.endsWith("州") || changeCityName.endsWith(
                                "盟"
                            ) || changeCityName.endsWith("地区"))
                        ) {
                            "${changeCityName}市"
                        } else {
                            //如果获取的城市信息只有2个汉字
                            if (changeCityName.endsWith("州") && changeCityName.length == 2) {
                                "${changeCityName}市"
                            } else {
                                changeCityName
                            }
                        }
                    //开始请求 根据城市与地址 解析经纬度位置信息
                    geoCoder.geocode(
                        //地理编码设置查询参数
                        GeoCodeOption()
                            .city(searchKey)
                            .address(searchKey)
                    )
                }
            }
        }

    /**
     * 跳转系统设置
     */
    private val systemSettingsForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only the permission is re-checked here; if it is granted, a location request event
            // is posted with the same source string as in initData.
            if (PermissionsUtil.isHaveLocationPermission(context)) {
                //请求定位
                sendMessageEvent(LocationPermissionOpenMessageEvent(startSource = "SelectLocationAddressActivity"))
            }
        }

    /**
     * The base title bar is hidden because the layout provides its own title view, padded by
     * ImmersionBar in initStatusBarSetting.
     */
    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both search objects are destroyed with the activity; any exception is logged so that
        // teardown does not crash.
        try {
            //销毁地址解析对象
            geoCoder.destroy()
            //销毁区域搜索对象
            poiSearch.destroy()
        } catch (e: Exception) {
            LogUtil.e(printText = "销毁异常 = $e")
        }
    }

}
