package com.telmedor.foundation.webview.view

import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Model for [ResponseThrowable] error that is expected to be used from GustoWebViewClient when there is an error with webview.
 *
 * @param message Error message to be associated with the error.
 * @param errorCode error code that is returned by web view resource request.
 * @param isGustoUrl Flag that indicates whether the request has a Gusto URL.
 * @param debugInfo Debug info attached to the exception.
 */
class GustoWebViewClientError(
    message: String,
    errorCode: Int,
    val isGustoUrl: Boolean,
    debugInfo: Map<String, Any> = mapOf(
        WEB_VIEW_ERROR_MESSAGE to message,
        WEB_VIEW_ERROR_CODE to errorCode
    )
) : ResponseThrowable(
    message = message,
    responseCode = errorCode,
    debugInfo = debugInfo
) {

    /**
     * Errors from non-Gusto URLs are never notified, even when the base class would notify them.
     */
    override fun shouldNotify(): Boolean {
        return isGustoUrl && super.shouldNotify()
    }

    companion object {
        /**
         * These keys label the default debugInfo entries. A caller passing its own debugInfo
         * replaces both.
         */
        private const val WEB_VIEW_ERROR_MESSAGE = "errorMessage"
        private const val WEB_VIEW_ERROR_CODE = "errorCode"
    }
}
