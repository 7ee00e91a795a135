/*
 * Shows a service's image, name, time, prices and efficacy text above two tabbed pages: a
 * massagist list and a project introduction. initData reads the id and start source from the
 * "bundle_data" extra and asks the presenter to load the details. The presenter reads them back
 * through getServiceId and getStartSource and pushes the results into the view setters.
 * initServiceDetailTab then builds the pager and attaches the tabs. A lazily created tab listener
 * keeps each tab's custom text green and bold while the tab is selected and black and normal
 * otherwise.
 */
package com.solsadex.client.ui.home.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solsadex.client.R
import com.solsadex.client.adapter.NormalPager2FragmentAdapter
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityServiceDetailBinding
import com.solsadex.client.databinding.TabLayoutTextBinding
import com.solsadex.client.extension.colorResToColorId
import com.solsadex.client.extension.gone
import com.solsadex.client.extension.spToTextSize
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.extension.visible
import com.solsadex.client.extension.loadImage
import com.solsadex.client.ui.home.bean.ServiceDetailBean
import com.solsadex.client.ui.home.fragment.ServiceDetailInfoFragment
import com.solsadex.client.ui.home.fragment.ServiceDetailMassagistFragment
import com.solsadex.client.ui.home.presenter.ServiceDetailPresenter
import com.solsadex.client.ui.home.view.ServiceDetailView
import com.solsadex.client.utils.DialogUtil

class ServiceDetailActivity : BaseMvpActivity<ServiceDetailPresenter, ActivityServiceDetailBinding>(),
    ServiceDetailView {

    /**
     * Serves as the default here and as the fallback when the bundle has no "start_source"; the
     * presenter reads it through getStartSource.
     */
    private var startSource = "service_detail_project_introduce"

    private var serviceId: String = ""

    /**
     * Filled only by setServiceDetailData and read when the tabs are built.
     */
    private var serviceDetailBean: ServiceDetailBean? = null

    override fun setTitle(): Int = R.string.project_detail

    override fun getViewBinding() = ActivityServiceDetailBinding.inflate(layoutInflater)

    override fun getPresenter(): ServiceDetailPresenter = ServiceDetailPresenter().apply {
        setView(this@ServiceDetailActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    @Suppress("DEPRECATION")
    override fun initData() {
        intent.getBundleExtra("bundle_data")?.run {
            startSource = getString("start_source", "service_detail_project_introduce")
            serviceId = getString("id", "")
            if (serviceId.isNotBlank()) {
                // serviceId is assigned on the line above this call because the presenter reads it
                // through getServiceId.
                getActivityPresenter().getServiceDetailsData()
            } else {
                DialogUtil.showErrorDialog(getActivity(), stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
            }
        } ?: DialogUtil.showErrorDialog(getActivity(), stringResToString(R.string.data_error), executeDefaultConfirmOperation = true)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            // Reloads the details with the serviceId and startSource already stored from initData.
            getActivityPresenter().getServiceDetailsData()
        }
        // Until initServiceDetailTab gives the tabs custom views, the listener's null-safe lookups
        // find no text view and change nothing.
        binding.tabLayout.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
    }

    override fun getMultipleStatusLayout() = binding.multipleStatusLayout

    override fun getServiceId() = serviceId

    override fun getStartSource() = startSource

    override fun setServiceImage(url: String) {
        binding.ivServiceImage.loadImage(url)
    }

    override fun setServiceName(name: String) {
        binding.tvServiceName.text = name
    }

    override fun setServiceTime(time: String) {
        binding.tvServiceTime.text = time
    }

    override fun setServicePrice(price: CharSequence) {
        binding.tvServicePrice.text = price
    }

    override fun setServiceOriginalPrice(price: CharSequence) {
        // A blank original price hides the view completely instead of showing empty text.
        if (price.isNotBlank()) {
            binding.tvServiceOriginalPrice.visible()
            binding.tvServiceOriginalPrice.text = price
        } else binding.tvServiceOriginalPrice.gone()
    }

    override fun setServiceEfficacyData(efficacyText: String) {
        binding.tvServiceEfficacy.text = efficacyText
    }

    /**
     * ServiceDetailInfoFragment receives whatever serviceDetailBean holds at this moment, so
     * setServiceDetailData has to run first or that page gets null.
     */
    override fun initServiceDetailTab(selectPosition: Int) {
        mutableListOf<Fragment>(
            ServiceDetailMassagistFragment.newInstance(serviceId),
            ServiceDetailInfoFragment.newInstance(serviceDetailBean),
        ).let {
            binding.viewPager.adapter = NormalPager2FragmentAdapter(getActivity() as FragmentActivity, it)
            // The limit of 10 is above the page count of two, so both pages stay alive once
            // created.
            binding.viewPager.offscreenPageLimit = 10
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.view.setOnLongClickListener { return@setOnLongClickListener true }
                with(TabLayoutTextBinding.inflate(LayoutInflater.from(getContext()))) {
                    // Pages 0 and 1 line up with the fragment list order; each tab's text is
                    // styled directly at creation, so tab 0 starts green and bold and tab 1 starts
                    // black and normal.
                    when (position) {
                        0 -> {
                            text.text = stringResToString(R.string.massagist_list)
                            text.setTextColor(colorResToColorId(R.color.green_179E8E))
                            text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            text.textSize = spToTextSize(R.dimen.sp_15)
                        }

                        1 -> {
                            text.text = stringResToString(R.string.project_introduce)
                            text.setTextColor(colorResToColorId(R.color.black_333333))
                            text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            text.textSize = spToTextSize(R.dimen.sp_15)
                        }
                    }
                    // The inflated view's root becomes the tab's custom view, which is where the
                    // selection listener looks for R.id.text.
                    tab.customView = this.root
                }
            }.attach()
            // 初始化选中指定页
            binding.viewPager.post {
                // Posting defers the page switch until after the current pass, in which the
                // adapter was set and the mediator attached.
                binding.viewPager.currentItem = selectPosition
            }
        }
    }

    override fun setServiceDetailData(bean: ServiceDetailBean?) {
        serviceDetailBean = bean
    }

    private val tabLayoutOnTabSelectedListener by lazy {
        object : TabLayout.OnTabSelectedListener {
            /**
             * Applies the same green, bold style that initServiceDetailTab gives tab 0 at
             * creation, so a newly selected tab matches it.
             */
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.run {
                    setTextColor(colorResToColorId(R.color.green_179E8E))
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            /**
             * Restores the black, normal style that tab 1 is given at creation.
             */
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<AppCompatTextView>(R.id.text)?.run {
                    setTextColor(colorResToColorId(R.color.black_333333))
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            /**
             * Reselecting a tab leaves its style unchanged, because it already has the selected
             * look.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
    }
}
