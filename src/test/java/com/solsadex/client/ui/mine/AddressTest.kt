/*
 * Drives the address screens opened from the Mine tab and checks each change both on screen and in
 * the server's stored addresses. addresses reads user "1"'s rows under the server state's lock and
 * copies each, so a list already read is not changed by later requests. The tests cover add, edit,
 * set default and delete, then the editor's checks in the order it makes them. They also cover the
 * select mode the order settlement opens, whose answers come back in the activity's result intent.
 */
package com.solsadex.client.ui.mine

import com.solsadex.client.JobTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** My addresses: list, add, edit, set default, delete; the editor's checks; the settlement's select mode. */
class AddressTest : JobTest() {

    private fun addresses() = synchronized(server.state) { server.state.addresses.filter { it.user_id == "1" }.map { it.copy() } }

    private fun openAddresses() {
        loggedIn()
        phone.openMineTab()
        phone.tapAndWait("我的地址")
    }

    @Test
    fun addEditSetDefaultAndDelete() {
        openAddresses()
        // The user starts with one seeded address, 张先生's.
        assertEquals(listOf("张先生"), phone.texts("tv_name"))

        phone.tapAndWait("新增地址")
        assertEquals("添加地址", phone.text("tv_center_title"))
        // The contact phone is prefilled with the signed-in mobile.
        assertEquals("13800000001", phone.text("et_contacts_phone"))
        phone.type("et_contacts", "李女士")
        phone.tapAndWait("tv_current_address")
        phone.tapAndWait("王府井步行街")
        phone.type("et_detail_address", "3号楼502")
        phone.tapAndWait("添加")
        assertEquals("添加成功", phone.toast)
        assertEquals(listOf("张先生", "李女士"), phone.texts("tv_name"))
        assertEquals("王府井步行街 3号楼502", phone.texts("tv_address")[1])
        val added = addresses().single { it.consignee == "李女士" }
        // The server stores the picked place as name and street joined by "|", while the list
        // shows the place name and the detail address joined by a space.
        assertEquals("王府井步行街|东城区王府井大街", added.position)
        assertEquals("13800000001", added.mobile)

        // tapIn taps 编辑 inside 李女士's row. The edit keeps the picked place and changes only the
        // detail.
        phone.tapIn("李女士", "编辑")
        phone.wait(1.0)
        assertEquals("编辑地址", phone.text("tv_center_title"))
        assertEquals("王府井步行街", phone.text("tv_current_address"))
        phone.type("et_detail_address", "5号楼101")
        phone.tapAndWait("提交")
        assertEquals("修改成功", phone.toast)
        assertEquals("王府井步行街 5号楼101", phone.texts("tv_address")[1])
        assertEquals("5号楼101", addresses().single { it.consignee == "李女士" }.address)

        phone.tapIn("李女士", "默认地址")
        phone.wait(1.0)
        // Afterwards exactly one address is the default, the new one, so setting a default also
        // clears the old one.
        assertEquals(listOf(added.address_id), addresses().filter { it.default == "1" }.map { it.address_id })

        phone.tapIn("张先生", "删除")
        assertEquals("确定删除该地址吗？", phone.text("tv_tips_content"))
        phone.tapAndWait("确定")
        assertEquals("删除成功", phone.toast)
        assertEquals(listOf("李女士"), phone.texts("tv_name"))
        assertEquals(listOf("李女士"), addresses().map { it.consignee })
    }

    @Test
    fun theEditorRefusesEmptyFieldsOneAtATimeAndShowsTheServersRefusal() {
        openAddresses()
        phone.tapAndWait("新增地址")
        // Clearing the prefilled phone lets the second check be reached.
        phone.type("et_contacts_phone", "")
        // Each pass taps 添加 with one field still missing, expects that field's tip, then fills it.
        // The tips must therefore come in the order contacts, phone, place. The place has no field
        // to type because it is picked below.
        for ((field, value, tip) in listOf(
            Triple("et_contacts", "李女士", "请输入联系人"),
            Triple("et_contacts_phone", "138000000019", "请输入联系电话"),
            Triple("", "", "请选择当前地址")
        )) {
            phone.tap("添加")
            assertEquals(tip, phone.toast)
            if (field.isNotEmpty()) phone.type(field, value)
        }
        // the phone field takes 11 digits
        assertEquals("13800000001", phone.text("et_contacts_phone"))
        phone.tapAndWait("tv_current_address")
        phone.tapAndWait("王府井步行街")
        phone.tap("添加")
        assertEquals("请输入详细地址（门牌号）", phone.toast)

        // A seven-digit phone gets past the empty checks. The refusal then shows in the tips
        // dialog, and the stored count stays at 1.
        phone.type("et_contacts_phone", "1380000")
        phone.type("et_detail_address", "3号楼502")
        phone.tapAndWait("添加")
        assertEquals("手机号格式不正确", phone.text("tv_tips_content"))
        assertEquals(1, addresses().size)
    }

    @Test
    fun inSelectModeFromTheSettlementARowReturnsItsIdAndBackReportsTheDeletedOne() {
        loggedIn()
        // start_source names the settlement as the caller, and address_id is the address it had
        // chosen.
        phone.start("AddressActivity", mapOf("start_source" to "order_settlement_activity", "address_id" to "1"))
        phone.wait(1.0)
        var screen = phone.activity!!
        phone.tap("张先生")
        // Tapping a row finishes with for_result_source "select_address_item" and that row's
        // address_id.
        assertEquals("select_address_item", shadowOf(screen).resultIntent.getStringExtra("for_result_source"))
        assertEquals("1", shadowOf(screen).resultIntent.getStringExtra("address_id"))

        phone.start("AddressActivity", mapOf("start_source" to "order_settlement_activity", "address_id" to "1"))
        phone.wait(1.0)
        screen = phone.activity!!
        phone.tap("删除")
        phone.tapAndWait("确定")
        // Deleting the address the settlement had chosen, then backing out, returns
        // "delete_address" and a tip to add an address.
        phone.tap("iv_back")
        assertEquals("delete_address", shadowOf(screen).resultIntent.getStringExtra("for_result_source"))
        assertEquals("当前地址已被删除，请添加地址", shadowOf(screen).resultIntent.getStringExtra("address_delete_tips"))
    }
}
