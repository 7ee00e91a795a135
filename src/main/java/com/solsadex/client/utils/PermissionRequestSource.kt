/*
 * Lint-only constraint: String parameters annotated with it accept only the two listed
 * Constant.PermissionRequestSource values.
 */
package com.solsadex.client.utils

import androidx.annotation.StringDef
import com.solsadex.client.app.Constant

/**
 * 权限请求来源，取值见 Constant.PermissionRequestSource
 */
@StringDef(
    Constant.PermissionRequestSource.OFFICIAL_ACCOUNTS_QC_CODE,
    Constant.PermissionRequestSource.COMPLAINT_FILES
)
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionRequestSource
