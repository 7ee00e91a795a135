/*
 * Draws a three-tab bottom bar whose icons switch between normal and selected drawables, and
 * reports the chosen tab index (0, 1 or 2) to one callback. A tap goes through onClick, which
 * ignores the tab already selected, resets all icons with setUnSelect, marks the new tab with
 * setSelect and then calls the listener. switchoverTo changes the selection from code without
 * calling the listener. The middle tab only switches inside the block handed to
 * LoginUtil.isLoginStatus together with the activity from setActivity, so setActivity should be
 * called before taps arrive.
 */
package com.solsadex.client.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import com.solsadex.client.R
import com.solsadex.client.databinding.ViewBottomNavigationBarBinding
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.utils.LoginUtil

class BottomNavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle), View.OnClickListener {
    /**
     * Inflated straight into this view; init reads it first, so the layout is in place once
     * construction ends.
     */
    private val binding by lazy { ViewBottomNavigationBarBinding.inflate(LayoutInflater.from(context), this, true) }
    /**
     * Index of the selected tab, starting at the first one; onClick compares against it so a
     * repeat tap on the selected tab does nothing.
     */
    private var currentPosition = 0
    private var listener: ((Int) -> Unit)? = null
    private var activity: Activity? = null

    init {
        // 绑定点击事件
        arrayOf<View>(binding.llBottomNavigationBar1, binding.llBottomNavigationBar2, binding.llBottomNavigationBar3).setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_bottom_navigation_bar_1 -> {
                if (currentPosition != 0) {
                    setUnSelect()
                    currentPosition = 0
                    setSelect(currentPosition)
                    listener?.invoke(currentPosition)
                }
            }

            R.id.ll_bottom_navigation_bar_2 -> {
                if (currentPosition != 1) {
                    // Selection, icon change and listener call all run inside this block, so if
                    // the block is not run the bar stays on the previous tab.
                    LoginUtil.isLoginStatus(activity) {
                        setUnSelect()
                        currentPosition = 1
                        setSelect(currentPosition)
                        listener?.invoke(currentPosition)
                    }
                }
            }

            R.id.ll_bottom_navigation_bar_3 -> {
                if (currentPosition != 2) {
                    setUnSelect()
                    currentPosition = 2
                    setSelect(currentPosition)
                    listener?.invoke(currentPosition)
                }
            }
        }
    }

    private fun setUnSelect() {
        binding.ivIcon1.setImageResource(R.drawable.ic_bnb_home_normal)
        binding.ivIcon2.setImageResource(R.drawable.ic_bnb_order_normal)
        binding.ivIcon3.setImageResource(R.drawable.ic_bnb_mine_normal)
    }

    private fun setSelect(position: Int) {
        when (position) {
            0 -> binding.ivIcon1.setImageResource(R.drawable.ic_bnb_home_selected)
            1 -> binding.ivIcon2.setImageResource(R.drawable.ic_bnb_order_selected)
            2 -> binding.ivIcon3.setImageResource(R.drawable.ic_bnb_mine_selected)
        }
    }

    /**
     * Skips the equality check, login check and listener call that onClick uses; a position
     * outside 0..2 leaves every icon in its normal drawable.
     */
    fun switchoverTo(position: Int) {
        currentPosition = position
        this.setUnSelect()
        this.setSelect(currentPosition)
    }

    fun setOnBottomNavigationClickListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }
}
