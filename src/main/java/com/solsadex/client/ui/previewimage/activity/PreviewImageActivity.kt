/*
 * Shows a full-screen, swipeable gallery of images passed in the launching intent's "bundle_data"
 * bundle, starting at a chosen index. The ViewPager2 pages come from PreviewImageAdapter. A
 * horizontal row of dots from PreviewImageIndicatorAdapter and an "n / total" text follow the
 * current page through one page-change callback. Pages and dots are both built from the same
 * lazily parsed photo list, so their counts match. Tapping a page closes the screen, and the
 * window is marked secure.
 */
package com.solsadex.client.ui.previewimage.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter4.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityPreviewImageBinding
import com.solsadex.client.ui.previewimage.adapter.PreviewImageAdapter
import com.solsadex.client.ui.previewimage.adapter.PreviewImageIndicatorAdapter
import com.solsadex.client.ui.previewimage.bean.PreviewImageBean
import com.solsadex.client.ui.previewimage.bean.PreviewImageIndicatorBean
import com.solsadex.client.widget.decoration.NormalLinearDecoration

@SuppressLint("SetTextI18n", "NotifyDataSetChanged")
class PreviewImageActivity : BaseActivity<ActivityPreviewImageBinding>(),
    BaseQuickAdapter.OnItemClickListener<PreviewImageBean> {

    /**
     * Parsed once, on first access. On API 33+ the class-typed overload is used, and earlier
     * releases use the untyped call. It is null when the intent carries no bundle or no list under
     * "preview_image_data".
     */
    private val photoList: List<PreviewImageBean>? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getBundleExtra("bundle_data")?.getParcelableArrayList(
                "preview_image_data",
                PreviewImageBean::class.java
            )
        } else {
            intent?.getBundleExtra("bundle_data")
                ?.getParcelableArrayList("preview_image_data")
        }
    }
    /**
     * getInt already falls back to 0 when the key is missing, so this is null only when the intent
     * or its "bundle_data" bundle is absent.
     */
    private val selectIndex: Int? by lazy {
        intent?.getBundleExtra("bundle_data")?.getInt("preview_image_select_index", 0)
    }
    private val pagerAdapter: PreviewImageAdapter by lazy {
        PreviewImageAdapter()
    }
    private val indicatorAdapter: PreviewImageIndicatorAdapter by lazy {
        PreviewImageIndicatorAdapter()
    }
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The position is zero-based, so with three photos the first page reads "1 / 3".
                binding.tvIndicator.text = "${position + 1} / ${photoList?.size}"
                // These are the adapter's own bean objects, changed in place so that only the dot
                // at the new position is marked selected.
                val items = indicatorAdapter.items
                items.forEachIndexed { index, previewImageIndicatorBean ->
                    previewImageIndicatorBean.selected = index == position
                }
                // Clear and resubmit the same list so every indicator is rebound
                indicatorAdapter.submitList(null)
                indicatorAdapter.submitList(items)
            }
        }
    }

    override fun getViewBinding(): ActivityPreviewImageBinding {
        return ActivityPreviewImageBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.empty_string
    }

    override fun isHideTitleBar(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the window content out of screenshots, screen recordings and
        // non-secure displays.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        pagerAdapter.submitList(photoList)
        binding.viewPager.apply {
            this.adapter = pagerAdapter
            // Jumps straight to the starting page without a smooth-scroll animation.
            this.setCurrentItem(selectIndex ?: 0, false)
        }
        // Dots and the counter appear only for two or more photos. A single photo or an empty list
        // leaves the counter blank and the dot list empty.
        if (!photoList.isNullOrEmpty() && photoList!!.size > 1) {
            val items = mutableListOf<PreviewImageIndicatorBean>()
            repeat(photoList!!.size) {
                items.add(PreviewImageIndicatorBean())
            }
            // For example, three photos with selectIndex 1 give dots [off, on, off] and the text
            // "2 / 3".
            if (selectIndex != null) {
                items[selectIndex!!].selected = true
            } else {
                items[0].selected = true
            }
            indicatorAdapter.submitList(items)
            binding.tvIndicator.text = "${(selectIndex ?: 0) + 1} / ${photoList?.size}"
        } else {
            binding.tvIndicator.text = ""
            indicatorAdapter.submitList(null)
        }
        binding.rvIndicator.layoutManager =
            LinearLayoutManager(binding.rvIndicator.context, LinearLayoutManager.HORIZONTAL, false)
        // Indicators are spaced dp_6 apart with a transparent gap. With showLastItemDivider = false
        // there is no padding before the first dot or after the last.
        binding.rvIndicator.addItemDecoration(
            NormalLinearDecoration(
                R.dimen.dp_6,
                R.color.transparent,
                showLastItemDivider = false
            )
        )
        binding.rvIndicator.adapter = indicatorAdapter
    }

    override fun initData() {
    }

    override fun initStatusBarSetting() {
        // Lays the screen out full-screen with the status bar hidden. titleBar lets ImmersionBar
        // fit binding.titleView to the status bar area, and init() applies the settings.
        ImmersionBar.with(this, false).apply {
            titleBar(binding.titleView)
            fullScreen(true)
            this@PreviewImageActivity.hideStatusBar()
            init()
        }
    }

    override fun addListener() {
        // The callback keeps the counter and dots in step with swipes. Taps on any page arrive in
        // onClick below.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        pagerAdapter.setOnItemClickListener(this)
    }

    override fun onClick(adapter: BaseQuickAdapter<PreviewImageBean, *>, view: View, position: Int) {
        // A tap anywhere on any page closes the preview, whatever the position.
        back()
    }

    override fun activityEnterAnimation() {
        // API 34+ uses overrideActivityTransition, and older releases use
        // overridePendingTransition. Only the preview slides in, and the screen underneath gets no
        // animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, R.anim.in_preview_image, 0)
        } else {
            overridePendingTransition(R.anim.in_preview_image, 0)
        }
    }

    override fun activityExitAnimation() {
        // This mirrors the enter animation: only the preview animates out, with nothing for the
        // screen being returned to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, R.anim.out_preview_image)
        } else {
            overridePendingTransition(0, R.anim.out_preview_image)
        }
    }
}
