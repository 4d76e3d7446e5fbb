// Stand-in for the payment SDK (the pay app the VIP page hands an order to). No payment can be made
// here: every order answers unpaid. Only a test's own call may mark an order paid (paidOrders).
package pay

object PaySdk {
    /** Orders a test has marked paid; nothing in the app writes here. */
    val paidOrders = mutableSetOf<String>()

    /** The orders handed over: order number to amount. */
    val orders = linkedMapOf<String, String>()

    /** Hands the order to the pay app; the page hears nothing back until it asks [queryResult]. */
    fun pay(orderNo: String, amount: String) {
        orders[orderNo] = amount
    }

    /** The order's result: true paid, false not paid. */
    fun queryResult(orderNo: String): Boolean = orderNo in paidOrders
}
