/*
 * Shows a city picker: a main list of opened cities with a hot-city header above it, a letter
 * index rail beside it, and a search list filtered locally from the loaded cities. initData asks
 * the presenter for data, which comes back through setHotCityData, setOpenCityData and
 * setCityIndexData; the adapters then hold the state that every listener reads. Scrolling the main
 * list moves the index highlight, and tapping an index entry scrolls the list and highlights that
 * entry. Every tapped city ends in selectCity, which either geocodes and caches location data or
 * returns id, name and type in a result Intent.
 */
package com.solsadex.client.ui.home.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.R
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.bean.LocationDataBean
import com.solsadex.client.databinding.ActivitySelectCityBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.home.adapter.OpenCityAdapter
import com.solsadex.client.ui.home.adapter.OpenCityHeaderAdapter
import com.solsadex.client.ui.home.adapter.OpenCityHotAdapter
import com.solsadex.client.ui.home.adapter.OpenCityIndexAdapter
import com.solsadex.client.ui.home.adapter.OpenCitySearchResultAdapter
import com.solsadex.client.ui.home.bean.OpenCityHotItemBean
import com.solsadex.client.ui.home.bean.OpenCityIndexBean
import com.solsadex.client.ui.home.bean.OpenCityItemBean
import com.solsadex.client.ui.home.presenter.SelectCityPresenter
import com.solsadex.client.ui.home.view.SelectCityView
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.LogUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration

/**
 * 选择城市界面
 */
class SelectCityActivity : BaseMvpActivity<SelectCityPresenter, ActivitySelectCityBinding>(),
    SelectCityView {

    //线性布局管理器
    private val layoutManager: LinearLayoutManager by lazy {
        // Shared by rvCity and indexItemClickListener so index taps can call
        // scrollToPositionWithOffset on the main list; the search and index lists get their own
        // managers.
        LinearLayoutManager(context)
    }

    //热门城市适配器
    private val hotCityAdapter: OpenCityHotAdapter by lazy {
        OpenCityHotAdapter()
    }

    //新建Header适配器
    private val headerAdapter: OpenCityHeaderAdapter by lazy {
        // The header wraps the hot-city adapter, so the whole hot-city block takes adapter
        // position 0 of rvCity and every city row sits one position later than its index in
        // cityAdapter.items.
        OpenCityHeaderAdapter(hotCityAdapter)
    }

    //城市适配器
    private val cityAdapter: OpenCityAdapter by lazy {
        OpenCityAdapter()
    }

    //城市搜索结果适配器
    private val searchResultAdapter: OpenCitySearchResultAdapter by lazy {
        OpenCitySearchResultAdapter()
    }

    //城市名索引适配器
    private val indexAdapter: OpenCityIndexAdapter by lazy {
        OpenCityIndexAdapter()
    }

    //页面来源
    private var startSource = ""

    //地址解析Geo搜索实例
    private val geoCoder: GeoCoder by lazy {
        // Created on first access; because it is lazy, the destroy call in onDestroy creates an
        // instance first if no geocoding ever ran.
        GeoCoder.newInstance()
    }

    /**
     * 滑动监听
     */
    private val onScrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on initView having given rvCity a LinearLayoutManager.
                val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                //设置滚动至顶部的监听
                val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Position 0 is the hot-city header, so only the first index entry is highlighted.
                if (findFirstVisibleItemPosition == 0) {  //顶部
                    indexAdapter.items.forEachIndexed { index, item ->
                        item.selected = index == 0
                        // Every index entry is reassigned and redrawn on each scroll callback,
                        // whatever the scroll distance.
                        indexAdapter.notifyItemChanged(index)
                    }
                } else {
                    indexAdapter.items.forEachIndexed { index, item ->
                        item.selected = cityAdapter.getItem(findFirstVisibleItemPosition - 1)?.cityIndex.formatNullString() == item.index
                        indexAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    override fun getViewBinding(): ActivitySelectCityBinding =
        ActivitySelectCityBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.select_city

    /**
     * The view is attached as soon as the presenter is built, before any of its requests run.
     */
    override fun getPresenter(): SelectCityPresenter = SelectCityPresenter().apply {
        setView(this@SelectCityActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //城市适配器
        binding.rvCity.apply {
            //给列表配置QuickAdapterHelper
            val quickAdapterHelper: QuickAdapterHelper = QuickAdapterHelper.Builder(cityAdapter).build()
            //添加顶部热门城市适配器
            quickAdapterHelper.addBeforeAdapter(headerAdapter)

            // Qualified with the activity because inside apply a bare layoutManager refers to the
            // RecyclerView's own property.
            layoutManager = this@SelectCityActivity.layoutManager  //线性布局管理器
            // The helper's combined adapter puts headerAdapter before cityAdapter, which is the
            // origin of the one-position offset used elsewhere.
            adapter = quickAdapterHelper.adapter
        }
        //城市搜索结果适配器
        binding.rvSearchCity.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchResultAdapter
        }

        //城市名对应的索引适配器
        binding.rvCityIndex.apply {
            layoutManager = LinearLayoutManager(context)
            // Adds spacing between index letters using a transparent divider colour.
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_12, R.color.transparent, 0, false))
            adapter = indexAdapter
        }
        //设置当前城市名称
        binding.tvCurrentCity.text = CacheUtil.locationData?.cityName.formatNullString()
    }

    override fun initData() {
        //获取传递过来的Bundle数据
        val bundle: Bundle? = intent.getBundleExtra("bundle_data")
        bundle?.apply {
            //获取页面来源
            startSource = getString("start_source", "")
        }

        //获取开通城市数据
        activityPresenter.getOpenCityData()
    }

    override fun addListener() {
        super.addListener()

        //网络数据异常-重试
        binding.multipleStatusLayout.setOnRetryClickListener {
            //重新获取数据
            activityPresenter.getOpenCityData()
        }

        //视图点击事件
        binding.apply {
            // Taps on both views are routed to onViewClick by view id.
            setOnClickListener(ivBack, ivSearchClearText, listener = this@SelectCityActivity)
        }

        //列表滑动监听
        binding.rvCity.addOnScrollListener(onScrollListener)

        //城市索引
        indexAdapter.setOnItemClickListener { adapter, view, position ->
            //索引点击事件
            indexItemClickListener(adapter, view, position)
        }

        //搜索文本监听
        binding.etSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Trimming means whitespace-only input counts as empty and restores the main
                    // list.
                    val cityName: String = s.toString().trim()
                    if (cityName.isNotBlank()) {
                        //存在输入内容
                        binding.apply {
                            llSearchCityView.visible()  //显示搜索结果列表和无数据提示
                            ivSearchClearText.visible()  //显示搜索关键字删除按钮
                            rvCity.gone()
                            rvCityIndex.gone()
                        }
                        //执行搜索
                        val cityList: List<OpenCityItemBean> = cityAdapter.items.filter {
                            // Matching is a case-sensitive substring test over everything in
                            // cityAdapter.items, so the search sees only what the presenter last
                            // submitted.
                            it.cityName.contains(cityName)
                        }
                        if (cityList.isNotEmpty()) {
                            searchResultAdapter.submitList(cityList)
                        } else {
                            val blankList = mutableListOf<OpenCityItemBean>()
                            // A single placeholder flagged isEmptyData stands for no results;
                            // searchResultItemClickListener ignores taps on it.
                            blankList.add(OpenCityItemBean(isEmptyData = true))
                            searchResultAdapter.submitList(blankList)
                        }
                    } else {
                        //不存在输入内容
                        binding.apply {
                            llSearchCityView.gone()  //隐藏搜索结果列表和无数据提示
                            ivSearchClearText.gone()  //隐藏搜索关键字删除按钮
                            rvCity.visible()
                            rvCityIndex.visible()
                        }
                        //清空搜索列表
                        searchResultAdapter.submitList(arrayListOf())
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        //热门城市点击事件
        hotCityAdapter.setOnItemClickListener { adapter, view, position ->
            //热门城市点击事件
            hotCityItemClickListener(adapter, view, position)
        }

        //城市点击事件
        cityAdapter.setOnItemClickListener { adapter, view, position ->
            //城市点击事件
            cityItemClickListener(adapter, view, position)
        }

        //搜索结果点击事件
        searchResultAdapter.setOnItemClickListener { adapter, view, position ->
            //搜索结果点击事件
            searchResultItemClickListener(adapter, view, position)
        }
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        ImmersionBar.with(this, false)
            .apply {
                // Lets ImmersionBar adjust clTitleView for the status bar height.
                titleBar(binding.clTitleView)
            }.init()
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.iv_back -> {   //返回
                back()
            }
            R.id.iv_search_clear_text -> {  //删除输入的搜索关键字
                // Setting empty text fires onTextChanged, which hides the search views and shows
                // the city list and index again.
                binding.etSearch.setText("")
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun setHotCityData(list: List<OpenCityHotItemBean>) {
        // Called by the presenter; the data shows up inside the header because headerAdapter wraps
        // this adapter.
        hotCityAdapter.submitList(list)
    }

    override fun setOpenCityData(list: List<OpenCityItemBean>) {
        // These items are also the source for search filtering and for index-to-row lookup.
        cityAdapter.submitList(list)
    }

    override fun setCityIndexData(list: List<OpenCityIndexBean>) {
        // Entries carry the selected flag that the scroll listener and index taps toggle.
        indexAdapter.submitList(list)
    }

    override fun hotCityItemClickListener(adapter: BaseQuickAdapter<OpenCityHotItemBean, *>, view: View, position: Int) {
        // The position is read from hotCityAdapter itself, not from rvCity, so no header offset
        // applies.
        val hotCityItem: OpenCityHotItemBean? = hotCityAdapter.getItem(position)
        hotCityItem?.apply {
            //执行选中城市
            selectCity(cityId, cityName, cityType)
        }
    }

    override fun cityItemClickListener(adapter: BaseQuickAdapter<OpenCityItemBean, *>, view: View, position: Int) {
        val cityItem: OpenCityItemBean? = cityAdapter.getItem(position)
        cityItem?.apply {
            // Only itemType 2 rows select a city; itemType 1 rows, which index taps scroll to,
            // ignore clicks.
            if (2 == itemType) {  //可点击的开通城市
                //执行选中城市
                selectCity(cityId, cityName, cityType)
            }
        }
    }

    override fun searchResultItemClickListener(adapter: BaseQuickAdapter<OpenCityItemBean, *>, view: View, position: Int) {
        val searchResultItem: OpenCityItemBean? = searchResultAdapter.getItem(position)
        searchResultItem?.apply {
            // Skips the no-data placeholder and entries with an empty name.
            if (isEmptyData || cityName.length <= 0) return
            //执行选中城市
            selectCity(cityId, cityName, cityType)
        }
    }

    override fun indexItemClickListener(adapter: BaseQuickAdapter<OpenCityIndexBean, *>, view: View, position: Int) {
        val cityIndex: OpenCityIndexBean? = indexAdapter.getItem(position)
        cityIndex?.apply {
            // The hot entry is recognised by comparing its text with the city_index_hot string
            // resource.
            if (stringResToString(R.string.city_index_hot) == index) {  //热门城市
                //滚动至Header
                layoutManager.scrollToPositionWithOffset(0, 0)
            } else {
                // Stays -1 when no heading matches, in which case the list is not scrolled.
                var scrollPosition: Int = -1
                cityAdapter.items.forEachIndexed { itemIndex, item ->
                    if (1 == item.itemType && index == item.cityIndex) {
                        scrollPosition = itemIndex
                        //滚动至指定首字母城市索引位置  +1 position需要添加上 顶部的热门城市HeaderView
                        layoutManager.scrollToPositionWithOffset(scrollPosition + 1, 0)
                    }
                }
            }

            //主动更新一下 列表滚动的时候 引导条所在的位置
            indexAdapter.items.forEachIndexed { index, item ->
                item.selected = index == position
                // Marks exactly the tapped entry so the rail reflects the tap directly.
                indexAdapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * 选择城市
     */
    private fun selectCity(cityId: String, cityName: String, cityType: String) {
        // Only the home caller gets coordinates; for it the result carries no extras and the
        // choice is passed through CacheUtil.locationData.
        if ("HomeFragment" == startSource) {  //选择首页界面 则需要设置定位所需的参数
            //设置Geo搜索结果监听
            geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                override fun onGetGeoCodeResult(result: GeoCodeResult?) {
                    result?.apply {
                        // With no location nothing is cached and no result is set, yet back()
                        // still runs, so the caller sees the default canceled result.
                        if (null != location) {
                            // Coordinates are stored as strings in LocationDataBean, together with
                            // the chosen city's id and name.
                            val latitude: String = location.latitude.toString().formatNullString()
                            val longitude: String = location.longitude.toString().formatNullString()
                            //保存定位信息
                            CacheUtil.locationData = LocationDataBean(
                                cityId,
                                cityName,
                                latitude,
                                longitude,
                            )

                            //设置成功
                            setResult(RESULT_OK)
                        }
                    }

                    //返回
                    back()
                }

                override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {}
            })
            //执行Geo搜索
            geoCoder.geocode(GeoCodeOption().city(cityName).address(cityName))
        } else {  //非首页选择界面
            //设置返回
            val intent = Intent()
            // The caller reads the choice back under the keys id, name and type.
            intent.putExtra("id", cityId)
            intent.putExtra("name", cityName)
            intent.putExtra("type", cityType)
            //设置成功
            setResult(RESULT_OK, intent)
            //返回
            back()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁Geo搜索实例
        try {
            // Failures while destroying the geocoder are logged rather than thrown, so teardown
            // continues.
            geoCoder.destroy()
        } catch (e: Exception) {
            LogUtil.e("销毁异常 = $e")
        }
    }

    //是否隐藏 TitleBar 样式
    override fun isHideTitleBar(): Boolean = true
}
