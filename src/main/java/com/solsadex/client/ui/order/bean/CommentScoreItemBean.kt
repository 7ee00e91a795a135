package com.solsadex.client.ui.order.bean

import androidx.annotation.DrawableRes

/*
*评价打分项：好评5分，中评3分，差评2分
*/
data class CommentScoreItemBean(
    @DrawableRes val icon: Int,
    val title: String,
    val score: Int,
    var selected: Boolean = false
)
