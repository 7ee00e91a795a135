/*
 * Reads the keys resultStatus, result and memo from the raw map; a null map or a missing key
 * leaves that field null.
 */
package com.solsadex.client.ui.order.bean

/*
*支付宝支付结果，由PayTask.payV2返回的map构建
*resultStatus: 9000 成功，8000/6004 处理中，6001 取消
*/
class AliPayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = rawResult?.get("resultStatus")
        private set
    var result: String? = rawResult?.get("result")
        private set
    var memo: String? = rawResult?.get("memo")
        private set

    /**
     * A map holding only resultStatus 9000 prints resultStatus={9000};memo={null};result={null}.
     */
    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }
}
