/*
 * Drives the storage permission flow for reading media and for legacy writes. Each public method
 * calls the success listener at once when the permission is already held. Otherwise it shows a
 * non-cancelable explanation dialog and requests the permissions only after the user confirms. On
 * denial it shows a second dialog whose confirm button opens the app's system settings page
 * through the caller's ActivityResultLauncher. That launcher has to be registered beforehand, and
 * its result callback is where the caller must check again, because nothing here reacts to the
 * return from settings. The permissionRequestSource string only picks the wording of that second
 * dialog.
 */
package com.solsadex.client.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.solsadex.client.R
import com.solsadex.client.extension.stringResToString

/**
 * @Description 请求权限工具类
 */
object RequestPermissionUtil {

    /**
     * @Description 申请读取存储权限
     * @Param activity Activity/Fragment对应Activity
     * @Param permissionRequestSource 权限请求源  [PermissionRequestSource]
     * @Param activityResultLauncher 注册Intent页面返回监听，请从外部使用registerForActivityResult方法注册
     * @Param authorizationSuccessListener 权限授权成功监听方法
     **/
    fun requestStoragePermission(
        activity: FragmentActivity?,
        @PermissionRequestSource permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        authorizationSuccessListener: () -> Unit
    ) {
        // With no activity nothing happens, and the listener is not called.
        if (null == activity) {
            return
        }
        // A granted permission skips both dialogs, so the listener can run synchronously inside
        // this call.
        if (PermissionsUtil.isHaveStoragePermission(activity)) {
            authorizationSuccessListener.invoke()
            return
        }
        //显示提示权限弹窗
        DialogUtil.showNormalDialog(
            activity,
            R.string.storage_permission_tips_title.stringResToString(), R.string.storage_permission_tips_content.stringResToString(),
            cancelText = R.string.reject.stringResToString(), confirmText = R.string.allow_use.stringResToString(),
            cancelable = false,
            confirmClickListener = {
                PermissionsUtil.requestPermissions(
                    activity,
                    //Android14新增部分或所有权限，应用照常运行
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // The requested set depends on SDK level. From UPSIDE_DOWN_CAKE, the
                        // user-selected visual media permission is added to images and video.
                        // TIRAMISU asks only for images and video. Every older level asks for
                        // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
                        arrayListOf(
                            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED",
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"
                        )
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                        arrayListOf(
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"
                        )
                    } else {
                        arrayListOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    }
                ) { allGranted, _, _ ->
                    if (allGranted) {
                        // Success requires allGranted to be true; the other two callback values
                        // are ignored.
                        authorizationSuccessListener.invoke()
                    } else {
                        // Any denial goes straight to the settings dialog rather than asking
                        // again.
                        showStoragePermissionOpenDialog(activity, permissionRequestSource, activityResultLauncher)
                    }
                }
            }
        )
    }

    /**
     * @Description 展示打开存储权限弹窗
     * @Param context 上下文对象
     * @Param permissionRequestSource 权限请求源  [PermissionRequestSource]
     * @Param activityResultLauncher 注册Intent页面返回监听，请从外部使用registerForActivityResult方法注册
     **/
    private fun showStoragePermissionOpenDialog(
        context: Context,
        @PermissionRequestSource permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // Only the source value complaint_files gets its own message. Any other value, including
        // unknown ones, falls back to the generic storage tip.
        DialogUtil.showNormalDialog(
            context,
            if (permissionRequestSource == "complaint_files") {
                R.string.complaint_files_storage_permission_tips.stringResToString()
            } else {
                R.string.storage_permission_tips.stringResToString()
            },
            cancelable = false,
            confirmText = R.string.go_open.stringResToString(),
            confirmClickListener = {
                //禁止到设置页面中获取权限并返回到该界面，需状态码判断并跳转重新申请权限
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:${context.packageName}")
                activityResultLauncher.launch(intent)
            }
        )
    }

    /**
     * @Description 申请写入存储权限
     * @Param activity Activity/Fragment对应Activity
     * @Param permissionRequestSource 权限请求源  [PermissionRequestSource]
     * @Param activityResultLauncher 注册Intent页面返回监听，请从外部使用registerForActivityResult方法注册
     * @Param authorizationSuccessListener 权限授权成功监听方法
     **/
    fun requestWriteStoragePermission(
        activity: FragmentActivity?,
        @PermissionRequestSource permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>,
        authorizationSuccessListener: () -> Unit
    ) {
        //当前版本>=Android10，直接返回无需写入权限
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            // From Q on, the listener fires without any check or dialog, even when activity is
            // null. Callers on those versions therefore never see the dialogs below.
            authorizationSuccessListener.invoke()
            return
        }
        if (null == activity) {
            return
        }
        // Only the write permission is checked here, separately from the read check in
        // requestStoragePermission.
        val isHavePermission: Boolean = PermissionsUtil.isHaveWriteStoragePermission(activity)
        if (isHavePermission) {
            authorizationSuccessListener.invoke()
            return
        }
        //显示提示权限弹窗
        DialogUtil.showNormalDialog(
            activity,
            R.string.storage_permission_tips_title.stringResToString(), R.string.write_storage_permission_tips_content.stringResToString(),
            cancelText = R.string.reject.stringResToString(), confirmText = R.string.allow_use.stringResToString(),
            cancelable = false,
            confirmClickListener = {
                //仅申请写入存储权限，并允许拒绝
                PermissionsUtil.requestPermissions(
                    activity,
                    arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE")
                ) { allGranted, _, _ ->
                    if (allGranted) {
                        authorizationSuccessListener.invoke()
                    } else {
                        // Denial leads to the write-specific settings dialog. It differs from the
                        // read one only in the message it shows for the official_accounts_qc_code
                        // source.
                        showWriteStoragePermissionOpenDialog(activity, permissionRequestSource, activityResultLauncher)
                    }
                }
            }
        )
    }

    /**
     * @Description 展示打开写入存储权限弹窗
     * @Param context 上下文对象
     * @Param permissionRequestSource 权限请求源  [PermissionRequestSource]
     * @Param activityResultLauncher 注册Intent页面返回监听，请从外部使用registerForActivityResult方法注册
     **/
    private fun showWriteStoragePermissionOpenDialog(
        context: Context,
        @PermissionRequestSource permissionRequestSource: String,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The only source with its own text here is official_accounts_qc_code. Every other value,
        // complaint_files included, gets the generic storage tip.
        DialogUtil.showNormalDialog(
            context,
            if (permissionRequestSource == "official_accounts_qc_code") {
                R.string.official_accounts_qc_code_write_storage_permission_tips.stringResToString()
            } else {
                R.string.storage_permission_tips.stringResToString()
            },
            cancelable = false,
            confirmText = R.string.go_open.stringResToString(),
            confirmClickListener = {
                //禁止到设置页面中获取权限并返回到该界面，需状态码判断并跳转重新申请权限
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:${context.packageName}")
                activityResultLauncher.launch(intent)
            }
        )
    }
}
