/*
 * Builds, configures and usually shows the app's dialogs from one singleton, taking a nullable
 * Context or Activity plus texts and callbacks. Every builder does nothing and yields null or Unit
 * when the context is null. Most builders create a concrete dialog, pass it to the private
 * setDialogWidth helper to center and size it, set content and listeners, then call show().
 * loadingDialog and showComplaintFilesUploadDialog return the configured dialog without showing
 * it, so the caller owns showing and dismissing; showSelectComplaintFilesDialog both shows and
 * returns its dialog.
 */
package com.solsadex.client.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity

import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.FragmentActivity

import com.solsadex.client.R
import com.solsadex.client.extension.getScreenWidth
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.order.bean.AddClockBean
import com.solsadex.client.ui.order.bean.ApplyRefundBean
import com.solsadex.client.ui.order.bean.OrderSettlementBean
import com.solsadex.client.widget.dialog.AddClockDialog
import com.solsadex.client.widget.dialog.ComplaintFilesUploadDialog
import com.solsadex.client.widget.dialog.ContactMerchantDialog
import com.solsadex.client.widget.dialog.ErrorDialog
import com.solsadex.client.widget.dialog.FriendlyReminderDialog
import com.solsadex.client.widget.dialog.LoadingDialog
import com.solsadex.client.widget.dialog.NormalDialog
import com.solsadex.client.widget.dialog.PaySuccessDialog
import com.solsadex.client.widget.dialog.RefundReasonDialog
import com.solsadex.client.widget.dialog.SelectComplaintFilesDialog
import com.solsadex.client.widget.dialog.ServiceTimeDialog
import com.solsadex.client.widget.dialog.UserProtocolDialog
import com.solsadex.client.widget.dialog.UserProtocolTipsDialog

object DialogUtil {

    /**
     * Returns the loading dialog unshown; cancelable only controls dismissal by touching outside,
     * since setCancelable is not called here, and colorResId tints the indeterminate indicator.
     */
    fun loadingDialog(context: Context?, cancelable: Boolean = false, @ColorRes colorResId: Int = R.color.main_color) : LoadingDialog? {
        return context?.run {
            LoadingDialog(this).apply {
                setCanceledOnTouchOutside(cancelable)
                setIndeterminateTint(colorResId)
            }
        }
    }

    /**
     * The cancelable flag drives both setCancelable and setCanceledOnTouchOutside, so false blocks
     * the back key and outside taps alike; default button texts are resolved from string resources
     * each time the defaults are evaluated.
     */
    fun showNormalDialog(context: Context?, tipsText: String, secondTipsText: String = "", @ColorRes secondTipsTextColor: Int = R.color.black_333333, secondTipsGravity: Int = Gravity.START, cancelable: Boolean = true, cancelText: String = stringResToString(R.string.cancel), confirmText: String = stringResToString(R.string.confirm), cancelClickListener: (() -> Unit)? = null, confirmClickListener: (() -> Unit)? = null) {
        context?.apply {
            NormalDialog(this).apply {
                setCancelable(cancelable)
                setCanceledOnTouchOutside(cancelable)
                // Inside apply the receiver is the dialog, which shadows the outer context
                // receiver, so this passes the NormalDialog itself rather than the context.
                setDialogWidth(this)
                setTipsContentText(tipsText)
                setSecondTipsContentText(secondTipsText, secondTipsTextColor, secondTipsGravity)
                setCancelText(cancelText)
                setConfirmText(confirmText)
                setCancelOnClickListener(cancelClickListener)
                setConfirmOnClickListener(confirmClickListener)
            }.run { show() }
        }
    }

    /**
     * Requires an Activity rather than a plain Context; executeDefaultConfirmOperation is handed
     * to the ErrorDialog constructor, and by default the dialog cannot be cancelled.
     */
    fun showErrorDialog(activity: Activity?, tipsText: String, secondTipsText: String? = "", secondTipsGravity: Int = Gravity.START, cancelable: Boolean = false, executeDefaultConfirmOperation: Boolean = false, confirmText: String? = stringResToString(R.string.confirm), confirmClickListener: (() -> Unit)? = null) {
        activity?.apply {
            ErrorDialog(this, executeDefaultConfirmOperation).apply {
                setCancelable(cancelable)
                setCanceledOnTouchOutside(cancelable)
                setDialogWidth(this)
                setTipsContentText(tipsText)
                // A null secondTipsText is normalized to an empty string before reaching the
                // dialog.
                setSecondTipsContentText(secondTipsText ?: "", secondTipsGravity)
                // A null confirmText falls back to the confirm string resource, so callers may
                // pass null explicitly and still get a label.
                setConfirmText(confirmText ?: stringResToString(R.string.confirm))
                setOnConfirmClickListener(confirmClickListener)
            }.run { show() }
        }
    }

    /**
     * The protocol dialog is forced non-cancelable, so it closes only through its own buttons; the
     * two rich-text listeners are wired separately for the service protocol and privacy policy
     * links.
     */
    fun showUserProtocolDialog(context: Context?, serviceProtocolClickListener: (() -> Unit)? = null, privacyPolicyClickListener: (() -> Unit)? = null, cancelClickListener: (() -> Unit)? = null, confirmClickListener: (() -> Unit)? = null) {
        context?.apply {
            UserProtocolDialog(this).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setDialogWidth(this)
                setOnRichTextClickListener(serviceProtocolClickListener, privacyPolicyClickListener)
                setOnCancelClickListener(cancelClickListener)
                setOnConfirmClickListener(confirmClickListener)
            }.run { show() }
        }
    }

    fun showUserProtocolTipsDialog(context: Context?, serviceProtocolClickListener: (() -> Unit)? = null, privacyPolicyClickListener: (() -> Unit)? = null, disagreeClickListener: (() -> Unit)? = null, agreeClickListener: (() -> Unit)? = null) {
        context?.apply {
            UserProtocolTipsDialog(this).apply {
                // Uses a wider 0.88 fraction and leaves cancelability at the dialog's own default;
                // on a 1080 px wide screen this gives 1080 × 0.88 = 950.4, truncated to 950 px.
                setDialogWidth(this, 0.88)
                setOnRichTextClickListener(serviceProtocolClickListener, privacyPolicyClickListener)
                setOnDisagreeClickListener(disagreeClickListener)
                setOnAgreeClickListener(agreeClickListener)
            }.run { show() }
        }
    }

    /**
     * Needs a FragmentActivity; selectTime and the possibly-null time list go to setData, and the
     * confirm listener receives a String from the dialog.
     */
    fun showServiceTimeDialog(activity: FragmentActivity?, selectTime: String, list: List<OrderSettlementBean.ServiceTimeBean>?, confirmClickListener: ((String) -> Unit)? = null) {
        activity?.apply {
            ServiceTimeDialog(this).apply {
                setDialogWidth(this)
                setData(selectTime, list)
                setConfirmOnClickListener(confirmClickListener)
            }.run { show() }
        }
    }

    /**
     * Both listeners are non-null, so a pay-success dialog always has confirm and save-to-album
     * actions wired.
     */
    fun showPaySuccessDialog(context: Context?, confirmClickListener: () -> Unit, saveAlbumClickListener: () -> Unit) {
        context?.apply {
            PaySuccessDialog(this).apply {
                setDialogWidth(this)
                setConfirmOnClickListener(confirmClickListener)
                setSaveAlbumOnClickListener(saveAlbumClickListener)
            }.run { show() }
        }
    }

    /**
     * The phone is shown through setContactPhone, and the immediate-call listener receives a
     * String from the dialog.
     */
    fun showContactMerchantDialog(context: Context?, phone: String, immediateCallClickListener: (String) -> Unit) {
        context?.apply {
            ContactMerchantDialog(this).apply {
                setDialogWidth(this)
                setContactPhone(phone)
                setOnImmediateCallClick(immediateCallClickListener)
            }.run { show() }
        }
    }

    /**
     * The only builder that skips setDialogWidth; the phone goes straight into the constructor and
     * the dialog keeps its own layout size.
     */
    fun showFriendlyReminderDialog(context: Context?, contactPhone: String) {
        context?.apply { FriendlyReminderDialog(this, contactPhone).run { show() } }
    }

    /**
     * Name, avatar and the possibly-null service list are set before the payment listener, which
     * receives a String from the dialog.
     */
    fun showAddClockDialog(context: Context?, massagistName: String, massagistAvatar: String, list: List<AddClockBean.ServiceBean>?, immediatePaymentClickListener: (String) -> Unit) {
        context?.apply {
            AddClockDialog(this).apply {
                setDialogWidth(this)
                setMassagistName(massagistName)
                setMassagistAvatar(massagistAvatar)
                setData(list)
                setOnImmediatePaymentClickListener(immediatePaymentClickListener)
            }.run { show() }
        }
    }

    /**
     * selectReasonId and the list go to setData; the confirm listener receives two Strings from
     * the dialog.
     */
    fun showRefundReasonDialog(context: Context?, selectReasonId: String, list: List<ApplyRefundBean.ReasonBean>, confirmClickListener:  (String, String) -> Unit) {
        context?.apply {
            RefundReasonDialog(this).apply {
                setDialogWidth(this)
                setData(selectReasonId, list)
                setConfirmOnClickListener(confirmClickListener)
            }.run { show() }
        }
    }

    /**
     * Returns the sized dialog without calling show(), so the caller must show it; the result is
     * null when context is null.
     */
    fun showComplaintFilesUploadDialog(context: Context?) : ComplaintFilesUploadDialog? {
        return context?.run {
            ComplaintFilesUploadDialog(this).apply {
                setDialogWidth(this, 0.88)
            }
        }
    }

    fun showSelectComplaintFilesDialog(context: Context?, canSelectImage: Boolean = true, canSelectVideo: Boolean = true, selectImageClickListener: (() -> Unit)? = null, selectVideoClickListener: (() -> Unit)? = null) : AppCompatDialog? {
        // A nullable local is used because the assignment happens inside the context?.apply block,
        // whose own value is the context and not the dialog.
        var selectComplaintFilesDialog: SelectComplaintFilesDialog? = null
        context?.apply {
            selectComplaintFilesDialog = SelectComplaintFilesDialog(this).apply {
                setDialogWidth(this)
                setCanSelectImage(canSelectImage)
                setCanSelectVideo(canSelectVideo)
                setOnSelectImageClickListener(selectImageClickListener)
                setOnSelectVideoClickListener(selectVideoClickListener)
            }.also { it.show() }
        }
        // Null when context was null; otherwise the dialog, already shown, which the caller can
        // dismiss through the AppCompatDialog type.
        return selectComplaintFilesDialog
    }

    // Centers the dialog and sets its width to the given fraction of the screen width
    private fun setDialogWidth(dialog: Dialog, screenPercentum: Double = 0.82) {
        // If the dialog has no window, nothing is changed and the dialog keeps its default size
        // and position.
        dialog.window?.apply {
            // The attributes are modified and then assigned back, because assigning
            // window.attributes is what makes the window apply the new layout values.
            attributes = attributes?.apply {
                gravity = Gravity.CENTER
                // Truncates toward zero: with the default 0.82 on a 1080 px screen, 1080 × 0.82 =
                // 885.6 becomes 885 px.
                width = (getScreenWidth() * screenPercentum).toInt()
            }
        }
    }

}
