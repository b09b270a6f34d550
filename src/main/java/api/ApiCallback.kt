/*
 * Receives an API call's outcome: response text, or error text with a code.
 */
package api

interface ApiCallback {

    fun onApiSuccess(response: String?)

    fun onApiFailure(error: String?, responseCode: Int)
}
