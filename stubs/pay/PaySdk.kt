// Stand-in for the payment SDK (the pay app the VIP page hands an order to). No payment can be made
// here: every order answers unpaid. Only a test's own call may mark an order paid (paidOrders).
package pay

import android.app.Activity

object PaySdk {
    /** Orders a test has marked paid; nothing in the app writes here. */
    val paidOrders = mutableSetOf<String>()

    /** Answers (paid, code, message) at once. */
    fun pay(activity: Activity, orderNo: String, amount: String, callback: (Boolean, Int?, String?) -> Unit) {
        if (orderNo in paidOrders) callback(true, 0, null) else callback(false, -2, "支付未完成")
    }

    /** The order's result: true paid, false not paid. */
    fun queryResult(orderNo: String): Boolean? = orderNo in paidOrders
}
