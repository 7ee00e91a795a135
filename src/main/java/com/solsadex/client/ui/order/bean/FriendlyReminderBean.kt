package com.solsadex.client.ui.order.bean

/*
*温馨提示：平台联系电话
*/
data class FriendlyReminderBean(val phone: String? = "")
