/*
 * Page count and page order both come from the list passed in; the adapter creates no fragments of
 * its own.
 */
package com.solsadex.client.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的通用 Fragment 适配器，每页一个已创建好的 Fragment
 */
class NormalPager2FragmentAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the stored instance at that index.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
