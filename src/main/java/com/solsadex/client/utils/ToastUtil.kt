/*
 * Shows toast messages through a three-level fallback: the Toaster library first, then a platform
 * Toast with a custom centered layout, and finally plain Toast.makeText. The public showToast
 * overloads pass exactly one of text or string resource, so each level shows a single message.
 * showSystemToast skips the fallback and goes straight to the platform toast. Platform toasts get
 * their context from ContextUtil, not from the caller.
 */
package com.solsadex.client.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.annotation.StringRes
import com.hjq.toast.Toaster
import com.solsadex.client.databinding.ViewToastBinding
import com.solsadex.client.extension.stringResToString

/**
 * @Description 弹窗工具类
 */
object ToastUtil {

    fun showToast(content: String, @ToastDuration type: Int = Toast.LENGTH_SHORT) {
        getToast(content, stringResId = null, type)
    }

    fun showToast(@StringRes stringRes: Int, @ToastDuration type: Int = Toast.LENGTH_SHORT) {
        getToast(content = null, stringRes, type)
    }

    private fun getToast(
        content: String?, @StringRes stringResId: Int?, @ToastDuration type: Int
    ) {
        // Each level is tried only if the previous one threw. An exception from the last level
        // propagates to the caller.
        try {
            getToaster(content, stringResId, type)
        } catch (e: Exception) {
            LogUtil.e("Toaster获取失败: $e")
            //第三方库加载失败，展示系统自定义Toast
            try {
                getSystemCustomToast(content, stringResId, type)
            } catch (ex: Exception) {
                //系统自定义Toast获取失败，展示系统默认Toast
                LogUtil.e("系统自定义Toast获取失败：$ex")
                getSystemToast(content, stringResId, type)
            }
        }
    }

    /**
     * @Description 获取第三方库Toaster单例展示弹窗，优点稳定性好，但视图不统一
     * @Param content 弹窗内容
     * @Param stringResId 弹窗内容对应资源ID
     * @Param type 弹窗显示时长
     **/
    private fun getToaster(
        content: String?, @StringRes stringResId: Int?, @ToastDuration type: Int
    ) {
        // Any type other than LENGTH_SHORT, including unknown values, is shown with showLong.
        when (type) {
            Toast.LENGTH_SHORT -> {
                if (null != content) {
                    Toaster.showShort(content)
                }
                if (null != stringResId) {
                    Toaster.showShort(stringResId)
                }
            }
            else -> {
                if (null != content) {
                    Toaster.showLong(content)
                }
                if (null != stringResId) {
                    Toaster.showLong(stringResId)
                }
            }
        }
    }

    /**
     * @Description 获取系统自定义Toast展示弹窗，优点视图统一，但稳定性存在问题，可能被屏蔽
     * @Param content 弹窗内容
     * @Param stringResId 弹窗内容对应资源ID
     * @Param type 弹窗显示时长
     **/
    private fun getSystemCustomToast(
        content: String?, @StringRes stringResId: Int?, @ToastDuration type: Int
    ) {
        val viewBinding: ViewToastBinding = ViewToastBinding.inflate(LayoutInflater.from(ContextUtil.getContext()))
        // Toast自定义内容显示
        viewBinding.tvContent.text = content ?: stringResId?.stringResToString()
        val toast = Toast(ContextUtil.getContext())
        toast.view = viewBinding.root
        toast.duration = type
        // Zero offsets keep the toast at the exact screen center.
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showSystemToast(content: String, @ToastDuration type: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(ContextUtil.getContext(), content, type).show()
    }

    fun showSystemToast(@StringRes stringRes: Int, @ToastDuration type: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(ContextUtil.getContext(), stringRes.stringResToString(), type).show()
    }

    /**
     * @Description 获取系统默认Toast展示弹窗，优点稳定性好，但视图不统一
     * @Param content 弹窗内容
     * @Param stringResId 弹窗内容对应资源ID
     * @Param type 弹窗显示时长
     **/
    private fun getSystemToast(content: String?, @StringRes stringResId: Int?, @ToastDuration type: Int) {
        // Each non-null argument becomes its own toast; the public overloads set only one of them.
        content?.also {
            showSystemToast(it, type)
        }
        stringResId?.also {
            showSystemToast(it, type)
        }
    }
}
