package dialogcallback

/** The texts of a two-button confirm prompt and what its buttons do. */
abstract class ConfirmDialogCallback(
    val title: String,
    val content: String,
    val confirmText: String,
    val cancelText: String,
    val gravity: Int
) {
    abstract fun onPayConfirmed()
    abstract fun onPayDismissed()
}
