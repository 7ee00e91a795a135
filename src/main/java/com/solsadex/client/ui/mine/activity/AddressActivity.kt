/*
 * Lists the user's addresses and lets them add, edit, delete or set a default, with loading and
 * changes done through AddressPresenter. Add and edit open AddressOperationActivity through one
 * result launcher. An OK result reloads the list and records either the edited id or that an add
 * happened. When the screen is opened from order settlement, tapping a row returns that address
 * id. On back, deletes or edits of the order's address, or an add that leaves a single address,
 * are reported to the caller as a result.
 */
package com.solsadex.client.ui.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.solsadex.client.R
import com.solsadex.client.app.NetworkConstant.RequestType
import com.solsadex.client.base.BaseMvpActivity
import com.solsadex.client.databinding.ActivityAddressBinding
import com.solsadex.client.extension.formatNullString
import com.solsadex.client.ui.mine.adapter.AddressAdapter
import com.solsadex.client.ui.mine.bean.AddressBean
import com.solsadex.client.ui.order.presenter.AddressPresenter
import com.solsadex.client.ui.order.view.AddressView
import com.solsadex.client.utils.KeyboardUtil
import com.solsadex.client.widget.MultipleStatusLayout
import com.solsadex.client.widget.decoration.NormalLinearDecoration

class AddressActivity : BaseMvpActivity<AddressPresenter, ActivityAddressBinding>(), AddressView,
    BaseQuickAdapter.OnItemClickListener<AddressBean.ListBean>,
    BaseQuickAdapter.OnItemChildClickListener<AddressBean.ListBean> {

    /**
     * Set when an add returns OK; back() reports it only if the list then holds exactly one item.
     */
    private var addAddress = false

    // 是否是订单页跳转过来的
    private var addressItemClick: Boolean = false

    /**
     * 地址显示页RecyclerView适配器
     */
    private val addressRecyclerViewAdapter: AddressAdapter by lazy {
        AddressAdapter()
    }

    // 记录订单页跳转到此后用户编辑地址的id
    private val editIdList: MutableList<String> = mutableListOf()
    // 记录订单页跳转到此后用户删除地址的id
    private val deleteIdList: MutableList<String> = mutableListOf()
    // 接收订单页跳转此处之后，默认回填的地址id
    private var orderSettlementAddressId: String = ""

    /**
     * Only OK results act: the list is reloaded, then the source extra picks what to record. Any
     * other source only reloads.
     */
    private val addressOperationForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (Activity.RESULT_OK == it.resultCode) {
            activityPresenter.getAddressData(RequestType.DEFAULT_REQUEST_DATA)
            when(it.data?.getStringExtra("for_result_source")) {
                "edit_address" -> {
                    // Edited ids are kept so back() can tell whether the order's address was
                    // changed.
                    editIdList.add(it.data?.getStringExtra("address_id").formatNullString())
                }
                "add_address" -> {
                    addAddress = true
                }
            }
        }
    }

    override fun getViewBinding(): ActivityAddressBinding {
        return ActivityAddressBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int = R.string.my_address

    override fun getPresenter(): AddressPresenter = AddressPresenter().apply {
        setView(this@AddressActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvAddress.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(NormalLinearDecoration(R.dimen.dp_8, R.color.transparent))
            adapter = addressRecyclerViewAdapter
            itemAnimator?.apply {
                // 修改刷新动画时间间隔，解决局部刷新时闪烁时间超长问题
                changeDuration = 0L
            }
        }
    }

    override fun initData() {
        val bundle = intent.getBundleExtra("bundle_data")
        if (bundle != null) {
            // Row selection is enabled only for this source; any other value, or a missing key,
            // leaves it false.
            addressItemClick = when (bundle.getString("start_source", "")) {
                "order_settlement_activity" -> true
                else -> false
            }
            orderSettlementAddressId = bundle.getString("address_id", "")
        } else {
            // Without a bundle, orderSettlementAddressId keeps its initial value.
            addressItemClick = false
        }
        activityPresenter.getAddressData(RequestType.FIRST_LOAD_DATA)
    }

    override fun addListener() {
        super.addListener()
        binding.multipleStatusLayout.setOnRetryClickListener {
            activityPresenter.getAddressData(RequestType.FIRST_LOAD_DATA)
        }
        binding.btnNewAddress.setOnClickListener(this)
        addressRecyclerViewAdapter.setOnItemClickListener(this)
        addressRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_default_address_view, this)
        addressRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_edit_view, this)
        addressRecyclerViewAdapter.addOnItemChildClickListener(R.id.ll_delete_view, this)
    }

    override fun onViewClick(viewId: Int?) {
        when(viewId) {
            R.id.btn_new_address -> {
                // 跳转至新增地址界面
                val bundle = Bundle().apply {
                    // The row's id is passed in the edit branch instead; that id is the only
                    // difference between the two launches.
                    putString("id", "")
                }
                val intent = Intent(this, AddressOperationActivity::class.java).apply {
                    putExtra("bundle_data", bundle)
                }
                KeyboardUtil.closeKeyBoard(this@AddressActivity)
                addressOperationForResult.launch(intent)
            }
        }
    }

    /**
     * Row tap; it does nothing unless the screen was opened for selection. A null item from
     * getItem is ignored.
     */
    override fun onClick(adapter: BaseQuickAdapter<AddressBean.ListBean, *>, view: View, position: Int) {
        if (addressItemClick) {
            val item = addressRecyclerViewAdapter.getItem(position)
            if (item != null) {
                val intent = Intent().apply {
                    putExtra("for_result_source", "select_address_item")
                    putExtra("address_id", item.address_id.formatNullString())
                }
                // The caller receives the chosen id with source select_address_item.
                setResult(Activity.RESULT_OK, intent)
                finish()
                activityExitAnimation()
            }
        }
    }

    /**
     * 地址项目内widget的点击回调
     */
    override fun onItemClick(adapter: BaseQuickAdapter<AddressBean.ListBean, *>, view: View, position: Int) {
        // Child-view taps. Default and delete pass the position to the presenter; edit opens the
        // same form with the row's id.
        when(view.id) {
            R.id.ll_default_address_view -> { // 设置默认地址
                activityPresenter.setDefaultAddress(position)
            }
            R.id.ll_edit_view -> { // 编辑地址
                val bundle = Bundle().apply {
                    putString("id", addressRecyclerViewAdapter.getItem(position)?.address_id.formatNullString())
                }
                val intent = Intent(this, AddressOperationActivity::class.java).apply {
                    putExtra("bundle_data", bundle)
                }
                KeyboardUtil.closeKeyBoard(this@AddressActivity)
                addressOperationForResult.launch(intent)
            }
            R.id.ll_delete_view -> { // 删除地址
                activityPresenter.deleteAddress(position)
            }
        }
    }

    override fun getMultipleStatusLayout(): MultipleStatusLayout = binding.multipleStatusLayout

    override fun getAddressAdapter(): AddressAdapter = addressRecyclerViewAdapter

    /**
     * Receives ids of deleted addresses through AddressView; back() checks them against the
     * order's address.
     */
    override fun setDeleteId(id: String) { deleteIdList.add(id) }

    override fun back() {
        // The checks run in priority order: a delete beats an edit, and an edit beats an add.
        val isDelete = deleteIdList.contains(orderSettlementAddressId)
        val isEdit = editIdList.contains(orderSettlementAddressId)
        val addressItems = addressRecyclerViewAdapter.items
        when {
            isDelete -> {
                val intent = Intent().apply {
                    putExtra("for_result_source", "delete_address")
                    // The message depends on whether any address remains: if one does, it says the
                    // default address was switched in; if none does, it asks the user to add one.
                    // Example: the order uses id A, the user deletes A and one other address
                    // stays, so the default-switch message is sent.
                    putExtra("address_delete_tips",
                        if (addressItems.isNotEmpty()) {
                            "当前地址已被删除，已为您切换为默认地址"
                        } else {
                            "当前地址已被删除，请添加地址"
                        })
                }
                setResult(Activity.RESULT_OK, intent)
            }
            isEdit -> {
                val intent = Intent().apply {
                    putExtra("for_result_source", "edit_address")
                }
                setResult(Activity.RESULT_OK, intent)
            }
            // This is reported only when the list holds a single item, for example the first
            // address added to an empty list.
            addAddress && addressItems.size == 1 -> {
                val intent = Intent().apply {
                    putExtra("for_result_source", "add_address")
                }
                setResult(Activity.RESULT_OK, intent)
            }
        }
        // If no branch matched, no result is set here.
        super.back()
    }
}
