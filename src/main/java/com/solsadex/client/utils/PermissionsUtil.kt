package com.solsadex.client.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Permission helpers built on PermissionX. A null context or host makes checks return false and
 * requests do nothing.
 */
object PermissionsUtil {

    /**
     * 检查权限
     * @param context Context?
     * @param permissions List<String>
     * @return Boolean
     */
    fun checkPermission(context: Context?, permissions: List<String>): Boolean {
        // Every listed permission must be granted; the first denial returns false. An empty list
        // returns true.
        context?.let { safeContext ->
            val pm = safeContext.packageManager
            permissions.forEach {
                val ret =
                    pm.checkPermission(it, safeContext.packageName) == PackageManager.PERMISSION_GRANTED
                if (!ret) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * 请求权限
     * @param activity FragmentActivity?
     * @param permissions List<String>
     * @param authResultListener Function3<Boolean, [@kotlin.ParameterName] List<String>, [@kotlin.ParameterName] List<String>, Unit>
     */
    fun requestPermissions(
        activity: FragmentActivity?,
        permissions: List<String>,
        authResultListener: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
    ) {
        activity?.let { safeActivity ->
            PermissionX.init(safeActivity)
                .permissions(permissions)
                .request { allGranted, grantedList, deniedList ->
                    authResultListener.invoke(allGranted, grantedList, deniedList)
                }
        }
    }

    /**
     * 请求权限
     * @param fragment Fragment?
     * @param permissions List<String>
     * @param authResultListener Function3<Boolean, [@kotlin.ParameterName] List<String>, [@kotlin.ParameterName] List<String>, Unit>
     */
    fun requestPermissions(
        fragment: Fragment?,
        permissions: List<String>,
        authResultListener: (allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) -> Unit,
    ) {
        // Fragment overload for hosts that are not activities; it behaves the same as the activity
        // version.
        fragment?.let { safeFragment ->
            PermissionX.init(safeFragment)
                .permissions(permissions)
                .request { allGranted, grantedList, deniedList ->
                    authResultListener.invoke(allGranted, grantedList, deniedList)
                }
        }
    }


    /**
     * 是否有定位权限
     * @param context Context?
     * @return Boolean
     */
    fun isHaveLocationPermission(context: Context?): Boolean {
        // Both fine and coarse are required, so a user who granted only approximate location
        // counts as without permission.
        return checkPermission(
            context, listOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
    }

    /**
     * 是否有存储读取的权限
     * @param context Context?
     */
    fun isHaveStoragePermission(context: Context?): Boolean {
        // A match on the SDK level: 14 and later share the first branch, and releases before 13
        // fall to else and check the legacy storage permissions.
        return when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.UPSIDE_DOWN_CAKE..Int.MAX_VALUE -> {//14版本
                // All three are required, so a user who allowed only selected photos still fails
                // because full image and video access is missing.
                checkPermission(
                    context, listOf(
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )
            }

            Build.VERSION_CODES.TIRAMISU -> {//13版本
                checkPermission(
                    context, listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )
            }

            else -> {// 其他版本
                checkPermission(
                    context, listOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        }
    }

    /**
     * 是否有存储写入的权限
     * @param context Context?
     */
    fun isHaveWriteStoragePermission(context: Context?): Boolean {
        // WRITE_EXTERNAL_STORAGE is never granted from API 33, so this returns false on those
        // releases.
        return checkPermission(
            context, listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }
}
