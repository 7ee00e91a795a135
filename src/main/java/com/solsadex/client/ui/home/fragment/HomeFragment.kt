/*
 * Drives the home screen: a banner, a two-column menu grid, two fixed three-column project grids
 * and a tab strip over a ViewPager2 whose pages are chosen by a content string. initData fills the
 * project grids and starts location through HomePresenter, which drives the screen through the
 * HomeView methods implemented here, including setLocationAddressText, setBannerData,
 * showOpenLocationDialog and setContentData. Three activity-result launchers handle returns from
 * location settings, app settings and city selection, and each either restarts location, reloads
 * data or falls back to default data. Pull-to-refresh and address changes reach the pages as
 * HomeLoadDataMessageEvent carrying the selected page position, and
 * HomeMassagistLoadDataCompleteMessageEvent hides the spinner again. Swipe refresh is enabled only
 * while the app bar is fully expanded.
 */
package com.solsadex.client.ui.home.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.solsadex.client.app.NetworkConstant.RequestType
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity
import com.solsadex.client.R
import com.solsadex.client.adapter.NormalPager2FragmentAdapter
import com.solsadex.client.base.BaseMvpFragment
import com.solsadex.client.databinding.FragmentHomeBinding
import com.solsadex.client.databinding.TabLayoutTextBinding
import com.solsadex.client.enevt.AddressChangeMessageEvent
import com.solsadex.client.enevt.HomeLoadDataMessageEvent
import com.solsadex.client.enevt.HomeMassagistLoadDataCompleteMessageEvent
import com.solsadex.client.enevt.LocationPermissionOpenMessageEvent
import com.solsadex.client.enevt.MessageEvent
import com.solsadex.client.extension.HomeMenuItemType
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.dimenResToInt
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.hide
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.setCircularProgressColor
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.show
import com.solsadex.client.extension.spToTextSize
import com.solsadex.client.extension.startToActivity
import com.solsadex.client.extension.startToSettingActivityForResult
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.ui.home.activity.ComprehensiveServiceDetailActivity
import com.solsadex.client.ui.home.activity.DomesticCleaningActivity
import com.solsadex.client.ui.home.activity.FirstChoiceMassagistListActivity
import com.solsadex.client.ui.home.activity.SelectAddressActivity
import com.solsadex.client.ui.home.adapter.HomeBannerAdapter
import com.solsadex.client.ui.home.adapter.HomeDomesticCleaningAdapter
import com.solsadex.client.ui.home.adapter.HomeMenuAdapter
import com.solsadex.client.ui.home.bean.HomeDomesticCleaningBean
import com.solsadex.client.ui.home.bean.HomeMenuData
import com.solsadex.client.ui.home.presenter.HomePresenter
import com.solsadex.client.ui.home.view.HomeView
import com.solsadex.client.utils.AdvanceNetworkUtil
import com.solsadex.client.utils.CacheUtil
import com.solsadex.client.utils.DataManager
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.utils.PermissionsUtil
import com.solsadex.client.utils.TimeUtil
import com.solsadex.client.widget.decoration.NormalGridDecoration
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * Acts as the HomeView for HomePresenter and is also its own listener for swipe refresh, app bar
 * offset, banner clicks and menu item clicks.
 */
class HomeFragment : BaseMvpFragment<HomePresenter, FragmentHomeBinding>(), HomeView, SwipeRefreshLayout.OnRefreshListener,
	AppBarLayout.OnOffsetChangedListener, OnBannerListener<String>, BaseQuickAdapter.OnItemClickListener<HomeMenuData> {

	companion object {
		fun newInstance(): Fragment = HomeFragment()
	}

	/**
	 * Index of the selected ViewPager2 page. It starts at 0 and only the page change callback
	 * updates it. Every HomeLoadDataMessageEvent sent from here carries it, and the presenter
	 * reads it through getMassagistPagePosition.
	 */
	private var massagistPagePosition = 0

	/**
	 * Empty until a LocationPermissionOpenMessageEvent stores its startSource here. The presenter
	 * reads it through getLocationStartSource and resets it to empty through
	 * clearLocationStartSource.
	 */
	private var locationStartSource = ""

	/**
	 * The lazy adapters are created on first use in initBannerView and initMenuView, and the same
	 * instances then take every later submitList call.
	 */
	private val bannerAdapter by lazy {
		HomeBannerAdapter()
	}

	private val menuAdapter by lazy {
		HomeMenuAdapter()
	}

	/**
	 * Hot and new projects use two separate instances of the same adapter type, so each grid keeps
	 * its own list and click handler.
	 */
	private val hotProjectAdapter by lazy {
		HomeDomesticCleaningAdapter()
	}

	private val newProjectAdapter by lazy {
		HomeDomesticCleaningAdapter()
	}

	private val viewPagerOnPageChangeCallback by lazy {
		object : ViewPager2.OnPageChangeCallback() {
			override fun onPageSelected(position: Int) {
				super.onPageSelected(position)
				massagistPagePosition = position
				// Selecting page 1 asks for location permission only while CacheUtil still reports
				// the first request. Later visits to page 1 change only the stored position.
				if (massagistPagePosition == 1 && CacheUtil.isFirstRequestLocationPermission()) {
					fragmentPresenter.requestLocationPermission()
				}
			}
		}
	}

	/**
	 * Restyles the custom tab text to match the initial styles set in initMassagistView: bold,
	 * 16sp and dark when selected; normal, 15sp and gray when unselected. A tab without a custom
	 * view or text child is skipped by the ?. chain.
	 */
	private val tabLayoutOnTabSelectedListener by lazy {
		object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				val textView = tab?.customView?.findViewById<AppCompatTextView>(R.id.text)
				textView?.setTextColor(R.color.black_1E1E1E.colorResToColorId())
				textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
				textView?.textSize = R.dimen.sp_16.spToTextSize()
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {
				val textView = tab?.customView?.findViewById<AppCompatTextView>(R.id.text)
				textView?.setTextColor(R.color.gray.colorResToColorId())
				textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
				textView?.textSize = R.dimen.sp_15.spToTextSize()
			}

			override fun onTabReselected(tab: TabLayout.Tab?) {}
		}
	}

	/**
	 * Handles the return from the system location-source screen opened by
	 * toOpenLocationServiceSwitch. The result code is ignored; the location state is checked again
	 * instead.
	 */
	private val startOpenLocationServiceSwitchActivityForResult = registerForActivityResult(StartActivityForResult()) {
		val locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
		// isLocationEnabled only exists from API 28, so older versions check the GPS and network
		// providers instead; if location is still off, default data is loaded.
		val locationEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			locationManager.isLocationEnabled
		} else {
			locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
				locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
		}
		if (locationEnabled) {
			fragmentPresenter.startLocation()
		} else {
			fragmentPresenter.getDefaultData()
		}
	}

	/**
	 * Handles the return from the app settings screen that tv_continue opens after the first
	 * permission request. The result code is ignored. If permission is still missing, nothing
	 * happens.
	 */
	private val systemSettingsForResult = registerForActivityResult(StartActivityForResult()) {
		if (PermissionsUtil.isHaveLocationPermission(context)) {
			fragmentPresenter.startLocation()
		}
	}

	/**
	 * The presenter gets this launcher through getStartSelectCityActivityForResult. On return,
	 * show is called on the refresh layout first. RESULT_OK reloads data, and a cancel or any
	 * other code falls back to default data.
	 */
	private val startSelectCityActivityForResult = registerForActivityResult(StartActivityForResult()) {
		binding.swipeRefreshLayout.show()
		if (it.resultCode == Activity.RESULT_OK) {
			fragmentPresenter.loadData()
		} else {
			fragmentPresenter.getDefaultData()
		}
	}

	override fun getViewBinding() = FragmentHomeBinding.inflate(layoutInflater)

	/**
	 * The presenter is bound to this fragment as soon as it is created, before initView and
	 * initData can reach it.
	 */
	override fun getPresenter() = HomePresenter().apply { setView(this@HomeFragment) }

	override fun initView(savedInstanceState: Bundle?) {
		// Caps the address label at the dp_240 dimension, so a long address cannot widen it past
		// that.
		binding.tvLocationAddress.maxWidth = R.dimen.dp_240.dimenResToInt()
		binding.swipeRefreshLayout.setCircularProgressColor()
		initBannerView()
		initMenuView()
	}

	/**
	 * The banner starts hidden behind its loading view, and only setBannerData swaps them. The
	 * lifecycle observer ties the banner to this fragment's lifecycle.
	 */
	private fun initBannerView() {
		binding.bannerLoadingView.visible()
		binding.banner.gone()
		binding.banner
			.addBannerLifecycleObserver(this)
			.setIndicator(CircleIndicator(context))
			.setAdapter(bannerAdapter)
	}

	/**
	 * The menu uses two columns and both project grids use three. All three grids share the same
	 * 10dp transparent spacing.
	 */
	private fun initMenuView() {
		binding.rvHomeMenu.apply {
			layoutManager = GridLayoutManager(context, 2)
			addItemDecoration(NormalGridDecoration(R.dimen.dp_10, R.color.transparent))
			adapter = menuAdapter
		}
		binding.rvHotProject.apply {
			layoutManager = GridLayoutManager(context, 3)
			addItemDecoration(NormalGridDecoration(R.dimen.dp_10, R.color.transparent))
			adapter = hotProjectAdapter
		}
		binding.rvNewProject.apply {
			layoutManager = GridLayoutManager(context, 3)
			addItemDecoration(NormalGridDecoration(R.dimen.dp_10, R.color.transparent))
			adapter = newProjectAdapter
		}
	}

	/**
	 * The project grids are built locally, not loaded. The first number in each bean is its index,
	 * which the click handlers pass to DataManager.getDomesticCleaningId. Hot projects use indexes
	 * 1, 3 and 6, and the new project uses index 2. Location starts only after both lists are
	 * submitted.
	 */
	override fun initData() {
		hotProjectAdapter.submitList(mutableListOf(
			HomeDomesticCleaningBean(1, R.drawable.ic_home_daily_cleaning_bg, R.drawable.ic_home_daily_cleaning_icon,
				R.string.daily_cleaning.stringResToString(), R.string.daily_cleaning_info.stringResToString()),
			HomeDomesticCleaningBean(3, R.drawable.ic_home_deep_cleaning_bg, R.drawable.ic_home_deep_cleaning_icon,
				R.string.deep_cleaning.stringResToString(), R.string.deep_cleaning_info.stringResToString()),
			HomeDomesticCleaningBean(6, R.drawable.ic_home_formaldehyde_treatment_bg, R.drawable.ic_home_formaldehyde_treatment_icon,
				R.string.formaldehyde_treatment.stringResToString(), R.string.formaldehyde_treatment_info.stringResToString())
		))
		newProjectAdapter.submitList(mutableListOf(
			HomeDomesticCleaningBean(2, R.drawable.ic_home_storage_and_finishing_bg, R.drawable.ic_home_storage_and_finishing_icon,
				R.string.storage_and_finishing.stringResToString(), R.string.storage_and_finishing_info.stringResToString())
		))
		fragmentPresenter.startLocation()
	}

	override fun initStatusBarSetting() {
		super.initStatusBarSetting()
		// titleBar makes ImmersionBar offset clTitleView by the status bar height, so the title
		// sits below the status bar.
		ImmersionBar.with(this@HomeFragment, false).apply {
			titleBar(binding.clTitleView)
			init()
		}
	}

	override fun addListener() {
		super.addListener()
		// All four views share this fragment as listener, and their clicks arrive in onViewClick
		// by view id.
		setOnClickListener(binding.llLocationCityView, binding.ivContactUs, binding.tvContinue, binding.ivLocationClose, listener = this)
		binding.swipeRefreshLayout.setOnRefreshListener(this)
		binding.appBarLayout.addOnOffsetChangedListener(this)
		binding.banner.setOnBannerListener(this)
		menuAdapter.setOnItemClickListener(this)
		binding.viewPager.registerOnPageChangeCallback(viewPagerOnPageChangeCallback)
		binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
		hotProjectAdapter.setOnItemClickListener(::onHotProjectClick)
		newProjectAdapter.setOnItemClickListener(::onNewProjectClick)
	}

	override fun onViewClick(viewId: Int?) {
		when (viewId) {
			// Opens address selection with start_source "HomeFragment" through plain
			// startActivity, so no activity result comes back to this fragment from it.
			R.id.ll_location_city_view -> {
				val intent = Intent(context, SelectAddressActivity::class.java)
				intent.putExtra("bundle_data", Bundle().apply {
					putString("start_source", "HomeFragment")
				})
				KeyboardUtil.closeKeyBoard(activity)
				startActivity(intent)
			}
			R.id.iv_contact_us -> {
				// The cast requires the host activity to be an RxAppCompatActivity.
				AdvanceNetworkUtil.showContactUsDialog(activity as RxAppCompatActivity)
			}
			R.id.tv_continue -> {
				// On the first request the in-app permission prompt is used. After that the user
				// is sent to system settings, and systemSettingsForResult handles the return.
				if (CacheUtil.isFirstRequestLocationPermission()) {
					fragmentPresenter.requestLocationPermission()
				} else {
					startToSettingActivityForResult(systemSettingsForResult)
				}
			}
			R.id.iv_location_close -> {
				hideOpenLocationDialog()
			}
		}
	}

	/**
	 * The banner reloads directly, while the selected page is asked to refresh through an event.
	 * The spinner stays until HomeMassagistLoadDataCompleteMessageEvent arrives in onMessageEvent.
	 */
	override fun onRefresh() {
		fragmentPresenter.getBannerData()
		sendMessageEvent(HomeLoadDataMessageEvent(massagistPagePosition, RequestType.REFRESH_DATA))
	}

	override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
		// An offset of 0 means the app bar is fully expanded. Any negative offset, such as -20
		// while collapsing, hides the spinner and disables swipe refresh until the bar is fully
		// open again.
		if (verticalOffset >= 0) {
			binding.swipeRefreshLayout.isEnabled = true
		} else {
			binding.swipeRefreshLayout.hide()
			binding.swipeRefreshLayout.isEnabled = false
		}
	}

	override fun onClick(adapter: BaseQuickAdapter<HomeMenuData, *>, view: View, position: Int) {
		// getItem returns null for a position outside the list, and then nothing is launched.
		// Otherwise the item's clazz activity is started.
		menuAdapter.getItem(position)?.let {
			startToActivity(it.clazz)
		}
	}

	/**
	 * Hands the refresh layout to the HomeView side, so the presenter can reach it without this
	 * binding.
	 */
	override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.swipeRefreshLayout

	override fun setLocationAddressText(text: CharSequence) {
		binding.tvLocationAddress.text = text
	}

	/**
	 * Fills the banner and then swaps out the loading view. An empty list still reveals the
	 * banner.
	 */
	override fun setBannerData(list: MutableList<String>) {
		binding.banner.setDatas(list)
		binding.bannerLoadingView.gone()
		binding.banner.visible()
	}

	override fun getMassagistPagePosition() = massagistPagePosition

	override fun getMassagistViewPager() = binding.viewPager

	override fun getLocationStartSource() = locationStartSource

	override fun clearLocationStartSource() {
		locationStartSource = ""
	}

	override fun getStartSelectCityActivityForResult() = startSelectCityActivityForResult

	override fun showOpenLocationDialog() {
		binding.clOpenLocationTipsView.visible()
	}

	override fun hideOpenLocationDialog() {
		binding.clOpenLocationTipsView.gone()
	}

	/**
	 * Opens the service detail for a hot project. The index goes in as a string, with the id that
	 * DataManager maps from that index. For example, the deep cleaning item sends index "3".
	 */
	override fun onHotProjectClick(adapter: BaseQuickAdapter<HomeDomesticCleaningBean, *>, view: View, position: Int) {
		hotProjectAdapter.getItem(position)?.let {
			val intent = Intent(context, ComprehensiveServiceDetailActivity::class.java)
			intent.putExtra("bundle_data", Bundle().apply {
				putString("index", it.index.toString())
				putString("id", DataManager.getDomesticCleaningId(it.index))
			})
			KeyboardUtil.closeKeyBoard(activity)
			startActivity(intent)
		}
	}

	/**
	 * Works the same way as onHotProjectClick but reads from the new-project adapter. Its single
	 * item sends index "2".
	 */
	override fun onNewProjectClick(adapter: BaseQuickAdapter<HomeDomesticCleaningBean, *>, view: View, position: Int) {
		newProjectAdapter.getItem(position)?.let {
			val intent = Intent(context, ComprehensiveServiceDetailActivity::class.java)
			intent.putExtra("bundle_data", Bundle().apply {
				putString("index", it.index.toString())
				putString("id", DataManager.getDomesticCleaningId(it.index))
			})
			KeyboardUtil.closeKeyBoard(activity)
			startActivity(intent)
		}
	}

	/**
	 * Order matters here. The menu and sections are set first, then the pager and tabs are built,
	 * then the container is shown. The tabs and pager become visible in a posted runnable after
	 * the current layout pass. After 500 ms, the first-load event goes out for the selected page,
	 * which is still 0 unless the user has swiped.
	 */
	override fun setContentData(content: String) {
		setMenuData(content)
		initMassagistView(content)
		binding.llHomeContentView.visible()
		binding.tabLayout.post {
			binding.tabLayout.visible()
			binding.viewPager.visible()
		}
		TimeUtil.delay(this, 500) {
			sendMessageEvent(HomeLoadDataMessageEvent(massagistPagePosition, RequestType.FIRST_LOAD_DATA))
		}
	}

	// The menu entries and project sections shown depend on the content variant
	private fun setMenuData(content: String) {
		// Banner6 or a blank string gives only the domestic cleaning entry. Banner7 gives only the
		// massagist entry, Banner8 gives an empty menu, and any other string gives both entries.
		if (content == "33\u5230\u5bb6Banner6" || content.isBlank()) {
			menuAdapter.submitList(mutableListOf(
				HomeMenuData(R.drawable.ic_home_domestic_cleaning_bg,
					R.drawable.ic_home_domestic_cleaning_icon,
					R.string.domestic_cleaning.stringResToString(),
					R.string.domestic_cleaning_tips.stringResToString(),
					HomeMenuItemType.HOMEMAKING, DomesticCleaningActivity::class.java)
			))
		} else if (content == "33\u5230\u5bb6Banner7" || content.isBlank()) {
			menuAdapter.submitList(mutableListOf(
				HomeMenuData(R.drawable.ic_home_massage_bg,
					R.drawable.ic_home_public_praise_massagist_icon,
					R.string.public_praise_massagist.stringResToString(),
					R.string.fast_visiting_service.stringResToString(),
					HomeMenuItemType.MASSAGIST, FirstChoiceMassagistListActivity::class.java)
			))
		} else if (content == "33\u5230\u5bb6Banner8" || content.isBlank()) {
			menuAdapter.submitList(ArrayList())
		} else {
			menuAdapter.submitList(mutableListOf(
				HomeMenuData(R.drawable.ic_home_domestic_cleaning_bg,
					R.drawable.ic_home_domestic_cleaning_icon,
					R.string.domestic_cleaning.stringResToString(),
					R.string.domestic_cleaning_tips.stringResToString(),
					HomeMenuItemType.HOMEMAKING, DomesticCleaningActivity::class.java),
				HomeMenuData(R.drawable.ic_home_massage_bg,
					R.drawable.ic_home_public_praise_massagist_icon,
					R.string.public_praise_massagist.stringResToString(),
					R.string.fast_visiting_service.stringResToString(),
					HomeMenuItemType.MASSAGIST, FirstChoiceMassagistListActivity::class.java)
			))
		}
		// The hot project section is hidden for Banner1, Banner7 and Banner8 and shown for
		// everything else, including blank.
		if (content == "33\u5230\u5bb6Banner1" || content == "33\u5230\u5bb6Banner7" || content == "33\u5230\u5bb6Banner8") {
			binding.llHotProjectView.gone()
		} else {
			binding.llHotProjectView.visible()
		}
		// The new project section is hidden for Banner1, Banner2, Banner7 and Banner8. For
		// example, Banner2 shows hot projects but not new ones.
		if (content == "33\u5230\u5bb6Banner1" || content == "33\u5230\u5bb6Banner2" || content == "33\u5230\u5bb6Banner7" || content == "33\u5230\u5bb6Banner8") {
			binding.llNewProjectView.gone()
		} else {
			binding.llNewProjectView.visible()
		}
	}

	private fun initMassagistView(content: String) {
		// Banner4 gives a service page followed by two massagist pages. Banner5 puts the service
		// page last. Banner1, 2, 3, 7 and 8 give only the two massagist pages, and any other
		// string, blank included, gives the service page alone. The tab labels below must follow
		// this same page order.
		val list = when (content) {
			"33\u5230\u5bb6Banner4" -> {
				mutableListOf(
					HomeServiceFragment.newInstance(),
					HomeMassagistFragment.newInstance("1", 0),
					HomeMassagistFragment.newInstance("2", 1))
			}
			"33\u5230\u5bb6Banner5" -> {
				mutableListOf(
					HomeMassagistFragment.newInstance("1", 0),
					HomeMassagistFragment.newInstance("2", 1),
					HomeServiceFragment.newInstance())
			}
			"33\u5230\u5bb6Banner1", "33\u5230\u5bb6Banner2", "33\u5230\u5bb6Banner3", "33\u5230\u5bb6Banner7", "33\u5230\u5bb6Banner8" -> {
				mutableListOf(
					HomeMassagistFragment.newInstance("1", 0),
					HomeMassagistFragment.newInstance("2", 1))
			}
			else -> {
				mutableListOf(HomeServiceFragment.newInstance())
			}
		}
		binding.viewPager.adapter = NormalPager2FragmentAdapter(requireActivity(), list)
		// A limit of 10 is above the largest page count built here, which is 3, so every page
		// stays created while off screen.
		binding.viewPager.offscreenPageLimit = 10
		// attach makes the mediator create one tab per page and call this block for each position.
		// Every tab gets an inflated text view, and position 0 is styled as selected because the
		// pager opens on page 0. Returning true consumes long presses on the tab.
		TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
			tab.view.setOnLongClickListener { true }
			val bindingTab = TabLayoutTextBinding.inflate(LayoutInflater.from(requireContext()))
			when (content) {
				"33\u5230\u5bb6Banner4" -> {
					// With the Banner4 pages the labels read choiceness_service, optimization,
					// express_delivery, mirroring service, massagist, massagist.
					when (position) {
						0 -> {
							bindingTab.text.text = R.string.choiceness_service.stringResToString()
							bindingTab.text.setTextColor(R.color.black_1E1E1E.colorResToColorId())
							bindingTab.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
							bindingTab.text.textSize = R.dimen.sp_16.spToTextSize()
						}
						1 -> {
							bindingTab.text.text = R.string.optimization.stringResToString()
							bindingTab.text.setTextColor(R.color.gray.colorResToColorId())
							bindingTab.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
							bindingTab.text.textSize = R.dimen.sp_15.spToTextSize()
						}
						2 -> {
							bindingTab.text.text = R.string.express_delivery.stringResToString()
							bindingTab.text.setTextColor(R.color.gray.colorResToColorId())
							bindingTab.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
							bindingTab.text.textSize = R.dimen.sp_15.spToTextSize()
						}
					}
				}
				"33\u5230\u5bb6Banner5" -> {
					// With the Banner5 pages the service label moves to position 2, matching the
					// service page placed last.
					when (position) {
						0 -> {
							bindingTab.text.text = R.string.optimization.stringResToString()
							bindingTab.text.setTextColor(R.color.black_1E1E1E.colorResToColorId())
							bindingTab.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
							bindingTab.text.textSize = R.dimen.sp_16.spToTextSize()
						}
						1 -> {
							bindingTab.text.text = R.string.express_delivery.stringResToString()
							bindingTab.text.setTextColor(R.color.gray.colorResToColorId())
							bindingTab.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
							bindingTab.text.textSize = R.dimen.sp_15.spToTextSize()
						}
						2 -> {
							bindingTab.text.text = R.string.choiceness_service.stringResToString()
							bindingTab.text.setTextColor(R.color.gray.colorResToColorId())
							bindingTab.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
							bindingTab.text.textSize = R.dimen.sp_15.spToTextSize()
						}
					}
				}
				"33\u5230\u5bb6Banner1", "33\u5230\u5bb6Banner2", "33\u5230\u5bb6Banner3", "33\u5230\u5bb6Banner7", "33\u5230\u5bb6Banner8" -> {
					// These variants have only two pages, so only positions 0 and 1 get labels.
					when (position) {
						0 -> {
							bindingTab.text.text = R.string.optimization.stringResToString()
							bindingTab.text.setTextColor(R.color.black_1E1E1E.colorResToColorId())
							bindingTab.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
							bindingTab.text.textSize = R.dimen.sp_16.spToTextSize()
						}
						1 -> {
							bindingTab.text.text = R.string.express_delivery.stringResToString()
							bindingTab.text.setTextColor(R.color.gray.colorResToColorId())
							bindingTab.text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
							bindingTab.text.textSize = R.dimen.sp_15.spToTextSize()
						}
					}
				}
				else -> {
					// The fallback has a single service page, so only position 0 is labelled.
					if (position == 0) {
						bindingTab.text.text = R.string.choiceness_service.stringResToString()
						bindingTab.text.setTextColor(R.color.black_1E1E1E.colorResToColorId())
						bindingTab.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
						bindingTab.text.textSize = R.dimen.sp_16.spToTextSize()
					}
				}
			}
			tab.customView = bindingTab.root
		}.attach()
	}

	/**
	 * Shows a non-cancelable dialog. Declining loads default data. Confirming opens the system
	 * location-source settings, and the launcher at the top of this class handles the return.
	 */
	fun toOpenLocationServiceSwitch() {
		DialogUtil.showNormalDialog(context, R.string.home_open_location_service_switch_tips.stringResToString(),
			cancelable = false,
			cancelText = R.string.no_open.stringResToString(),
			confirmText = R.string.open.stringResToString(),
			cancelClickListener = {
				fragmentPresenter.getDefaultData()
			},
			confirmClickListener = {
				startOpenLocationServiceSwitchActivityForResult.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
			})
	}

	/**
	 * Completion from a page hides the spinner. A permission-opened event stores its start source
	 * before restarting location, because the presenter reads the stored source through
	 * getLocationStartSource. An address change updates the label and asks the selected page for
	 * DEFAULT_REQUEST_DATA.
	 */
	override fun onMessageEvent(messageEvent: MessageEvent) {
		when (messageEvent) {
			is HomeMassagistLoadDataCompleteMessageEvent -> {
				binding.swipeRefreshLayout.hide()
			}
			is LocationPermissionOpenMessageEvent -> {
				locationStartSource = messageEvent.startSource
				fragmentPresenter.startLocation()
			}
			is AddressChangeMessageEvent -> {
				val locationData = CacheUtil.getLocationData()
				// The address name is preferred. When it is null or empty, the city name is shown
				// instead, and either value goes through formatNullString.
				setLocationAddressText(if (locationData?.addressName.isNullOrEmpty()) {
					formatNullString(locationData?.cityName)
				} else {
					formatNullString(locationData?.addressName)
				})
				sendMessageEvent(HomeLoadDataMessageEvent(massagistPagePosition, RequestType.DEFAULT_REQUEST_DATA))
			}
		}
	}

	override fun OnBannerClick(data: String?, position: Int) {

	}
}
