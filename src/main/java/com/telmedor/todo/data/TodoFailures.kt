package com.telmedor.todo.data

import com.telmedor.foundation.network.GraphQLFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable

internal object TodoFailures {

    fun from(
        message: String,
        responseCode: Int,
        cause: Throwable? = null
    ): ResponseThrowable {
        val failure = GraphQLFailures.classify(
            httpStatusCode = responseCode
        )
        val debugInfo = GraphQLFailures.debugInfo(
            kind = failure
        )
        // Both branches pass on the same message, cause, code and debug info; only the throwable
        // type differs.
        return if (failure.isUnexpected()) {
            TodoSloFailure(
                message = message,
                cause = cause,
                responseCode = responseCode,
                debugInfo = debugInfo
            )
        } else {
            ResponseThrowable(
                message,
                cause,
                false,
                responseCode,
                debugInfo = debugInfo
            )
        }
    }

    /**
     * These strings serve as failure messages, and DISMISS_TODOS_FAILURE is also the fallback for
     * a rejection without a message.
     */
    const val GET_TODOS_FAILURE = "Failed to fetch todos"
    const val DISMISS_TODOS_FAILURE = "Failed to dismiss todos"
}
