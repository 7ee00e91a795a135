/*
 * Login token pair, user id and mobile, made Parcelable by @Parcelize; all default to empty
 * strings.
 */
package com.solsadex.client.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenBean(val token: String? = "",val refresh_token: String? = "",var user_id: String? = "",
                     var mobile:String? ="") :
        Parcelable
