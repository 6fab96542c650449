/*
 * A response error that carries a display title, which defaults to GENERIC_ERROR_TITLE, and a
 * response code that defaults to 400.
 */
package com.telmedor.money.neo.data

import com.telmedor.foundation.observability.logging.ResponseThrowable

class NeoException(
    message: String?,
    responseCode: Int = 400,
    json: String = "",
    val title: String = GENERIC_ERROR_TITLE,
    error: Throwable? = null,
    isUnexpectedError: Boolean = true
) : ResponseThrowable(
    message = message,
    cause = error,
    isUnexpectedError = isUnexpectedError,
    responseCode = responseCode,
    body = json
) {
    override fun shouldNotify(): Boolean {
        // Keeps the parent's rule but also suppresses notification for 502 and 401 codes.
        return super.shouldNotify() && responseCode != 502 && responseCode != 401
    }
}
