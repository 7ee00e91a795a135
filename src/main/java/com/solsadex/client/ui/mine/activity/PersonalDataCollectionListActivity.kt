/*
 * Shows a fixed list of five personal-data categories and opens a web page for whichever row is
 * tapped. initView attaches the SettingAdapter to the RecyclerView. initData fills the adapter
 * with SettingBean rows, each carrying a display title and an article code. addListener registers
 * the activity itself as the item click handler, and onClick reads the tapped bean back from the
 * adapter and passes its title and article code to WebViewActivity.
 */
package com.solsadex.client.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.base.BaseActivity
import com.solsadex.client.databinding.ActivityPersonalDataCollectionListBinding
import com.solsadex.client.extension.stringResToString
import com.solsadex.client.ui.mine.adapter.SettingAdapter
import com.solsadex.client.ui.mine.bean.SettingBean
import com.solsadex.client.ui.webview.WebViewActivity
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.decoration.NormalLinearDecoration

/**
 * Implements the adapter's item click interface directly, so the activity is the listener passed
 * in addListener and onClick below is its callback.
 */
class PersonalDataCollectionListActivity : BaseActivity<ActivityPersonalDataCollectionListBinding>(),
    BaseQuickAdapter.OnItemClickListener<SettingBean> {

    /**
     * Created lazily on first use, which is in initView when it is attached to the RecyclerView;
     * later calls reuse the same instance.
     */
    private val settingAdapter by lazy { SettingAdapter() }

    override fun getViewBinding(): ActivityPersonalDataCollectionListBinding {
        return ActivityPersonalDataCollectionListBinding.inflate(layoutInflater)
    }

    override fun setTitle() = R.string.personal_data_collection_list

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvCollectionList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(NormalLinearDecoration())
            it.adapter = settingAdapter
        }
    }

    override fun initData() {
        // Each row reuses its label as the web page title. onClick here never reads the second
        // argument, so every row opens the web view whatever that tag says.
        settingAdapter.submitList(arrayListOf<SettingBean>(
            SettingBean(
                stringResToString(R.string.user_basic_information),
                "webview",
                webViewTitle = stringResToString(R.string.user_basic_information),
                webViewCode = "33DJ_User_Basic_Information"
            ),
            SettingBean(
                stringResToString(R.string.user_identity_information),
                "webview",
                webViewTitle = stringResToString(R.string.user_identity_information),
                webViewCode = "33DJ_User_Identity_Information"
            ),
            SettingBean(
                stringResToString(R.string.account_information),
                "webview",
                webViewTitle = stringResToString(R.string.account_information),
                webViewCode = "33DJ_Account_Information"
            ),
            SettingBean(
                stringResToString(R.string.location_information),
                "webview",
                webViewTitle = stringResToString(R.string.location_information),
                webViewCode = "33DJ_Location_Information"
            ),
            SettingBean(
                stringResToString(R.string.device_information),
                "webview",
                webViewTitle = stringResToString(R.string.device_information),
                webViewCode = "33DJ_Device_Information"
            )
        ))
    }

    override fun addListener() {
        super.addListener()
        settingAdapter.setOnItemClickListener(this@PersonalDataCollectionListActivity)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<SettingBean, *>,
        view: View,
        position: Int
    ) {
        // getItem gives null for a position outside the list, and then the click does nothing.
        // Otherwise the title and article code go into a Bundle stored under the bundle_data
        // extra, and the soft keyboard is closed before WebViewActivity starts.
        settingAdapter.getItem(position)?.let {
            val activity: Activity = this
            val bundle = Bundle()
            bundle.putString("title", it.webViewTitle)
            bundle.putString("article_code", it.webViewCode)
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            KeyboardUtil.closeKeyBoard(activity)
            activity.startActivity(intent)
        }
    }
}
