/*
 * Error carrying the underlying cause and the response status code of a failed modal request.
 */
package com.telmedor.modals.model

import com.telmedor.foundation.observability.logging.ResponseThrowable

class ModalError(cause: Throwable?, responseCode: Int) : ResponseThrowable(cause = cause, responseCode = responseCode)
