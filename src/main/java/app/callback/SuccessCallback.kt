/*
 * Contract for reporting success or failure, each with a message string.
 */
package app.callback

interface SuccessCallback {
    fun onSuccess(successMessage: String)
    fun onError(errorMessage: String)
}
