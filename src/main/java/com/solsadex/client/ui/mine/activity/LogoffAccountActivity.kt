/*
 * Shows the account-closing screen. initData highlights parts of the tip texts, bolding two of
 * them and coloring the protocol link. Tapping the protocol opens WebViewActivity with a title and
 * an article code. Tapping submit asks for confirmation in a dialog; only after that does
 * logoffAccount call the network. On success it posts LogoffAccountMessageEvent and closes the
 * screen; on failure it shows the message in an error dialog.
 */
package com.solsadex.client.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityLogoffAccountBinding
import com.solsadex.client.enevt.LogoffAccountMessageEvent
import com.solsadex.client.extension.richTextBold
import com.solsadex.client.extension.richTextColor
import com.solsadex.client.extension.sendMessageEvent
import com.solsadex.client.extension.setOnClickListener
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.network.model.NetworkModel
import com.solsadex.client.network.subscribe.subscribeLoading
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.DialogUtil
import com.solsadex.client.utils.KeyboardUtil

/**
 * @Description: 注销账号
 */
class LogoffAccountActivity : BaseActivity<ActivityLogoffAccountBinding>() {

    override fun getViewBinding(): ActivityLogoffAccountBinding = ActivityLogoffAccountBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.logoff_account

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // The second argument is a literal substring paired with the resource text, not a resource
        // itself, so it has to be kept in step with the string resources.
        binding.tvLogoffAccountTips3.text = richTextBold(
            stringResToString(R.string.logoff_account_tips_3),
            "2、账号财产已结清。"
        )
        binding.tvLogoffAccountTips4.text = richTextBold(
            stringResToString(R.string.logoff_account_tips_4),
            "3、账号权限解除。"
        )
        // Colors the protocol phrase with blue_2A7AD4 to mark it as the tappable link handled in
        // onViewClick.
        binding.tvLogoffProtocol.text = richTextColor(
            stringResToString(R.string.logoff_account_tips_6),
            "《注销协议》",
            R.color.blue_2A7AD4
        )
    }

    override fun addListener() {
        super.addListener()
        setOnClickListener(binding.tvLogoffProtocol, binding.btnSubmit, listener = this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_logoff_protocol -> {
                // Both values travel together in one Bundle under the "bundle_data" extra instead
                // of as separate extras.
                val bundle = Bundle()
                bundle.putString("title", stringResToString(R.string.logoff_protocol))
                bundle.putString("article_code", "33DJ_Logoff_Protocol")
                val intent = Intent(this, WebViewActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                // Closes the keyboard before the web page opens on top.
                KeyboardUtil.closeKeyBoard(this)
                startActivity(intent)
            }

            R.id.btn_submit -> {
                // logoffAccount runs only from the dialog's confirm callback, never directly from
                // the button.
                DialogUtil.showNormalDialog(context, stringResToString(R.string.logoff_account_tips)) {
                    logoffAccount()
                }
            }
        }
    }

    private fun logoffAccount() {
        NetworkModel
            .logoffAccount(
                this
            )
            .subscribeLoading(activity, 2500L, onSuccess = {
                sendMessageEvent(LogoffAccountMessageEvent())
                back()
            }, onFailed = { code, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
    }
}
