/*
 * Binds home menu entries with a background, an icon, a title and a subtitle taken from the
 * HomeMenuData bean. The icon's maximum width is chosen by the entry's itemType rather than by a
 * position index.
 */
package com.solsadex.client.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.databinding.ItemHomeMenuBinding
import com.solsadex.client.extension.HomeMenuItemType
import com.solsadex.client.extension.dimenResToInt
import com.solsadex.client.ui.home.bean.HomeMenuData

class HomeMenuAdapter : BaseQuickAdapter<HomeMenuData, HomeMenuAdapter.ViewHolder>(){
    class ViewHolder(parent: ViewGroup, val binding: ItemHomeMenuBinding = ItemHomeMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: HomeMenuData?) {
        item?.run {
            holder.binding.ivBg.setImageResource(bg)
            holder.binding.ivIcon.setImageResource(icon)
            holder.binding.tvTitle.setText(title)
            holder.binding.tvSubtitle.setText(subtitle)
            // This when has no else branch, so it only compiles while it covers every
            // HomeMenuItemType value; adding a new type means adding a width here.
            holder.binding.ivIcon.maxWidth = when(itemType){
                HomeMenuItemType.MASSAGIST -> R.dimen.dp_40.dimenResToInt()
                HomeMenuItemType.HOMEMAKING -> R.dimen.dp_38.dimenResToInt()
                HomeMenuItemType.SERVICE -> R.dimen.dp_52.dimenResToInt()
            }
        }
    }

}
