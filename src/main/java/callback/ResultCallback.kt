package callback

/**
 * Receives a String result, or onEmpty when there is none.
 */
interface ResultCallback {
    fun onResult(result: String?)

    fun onEmpty()
}
