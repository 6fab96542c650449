/*
 * An unprocessable-entity exception that holds only a reason and a cause, and whose shouldNotify
 * always returns false.
 */
package com.telmedor.foundation.network

import com.telmedor.foundation.observability.logging.ResponseThrowable

class UnprocessableEntityThrowable(reason: String, cause: Throwable?) :
    ResponseThrowable(
        message = reason,
        cause = cause,
    ) {

    override fun shouldNotify() = false
}
