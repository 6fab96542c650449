/*
 * Turns a response code and an optional cause into a ResponseThrowable, using the class that
 * HttpFailures assigns. Unexpected classes become NemoSloFailure, and every other class becomes a
 * plain ResponseThrowable marked as not unexpected. Both carry that class's debug info.
 * wrapIfNeeded returns an existing ResponseThrowable unchanged and sends anything else through
 * from.
 */
package com.telmedor.money.neo.errors

import com.telmedor.foundation.network.HttpFailures
import com.telmedor.foundation.network.isUnexpected
import com.telmedor.foundation.observability.logging.ResponseThrowable

/**
 * Maps NEO HTTP failures/throwables into [ResponseThrowable] subclasses based on the classifier.
 * Unexpected classes map to [NemoSloFailure].
 */
object NemoFailures {
    fun from(
        message: String?,
        responseCode: Int,
        cause: Throwable? = null,
        body: String? = null,
    ): ResponseThrowable {
        val failureClass = HttpFailures.classify(responseCode, cause)
        val debugInfo = HttpFailures.debugInfo(failureClass)

        // The single classification decides both the result type and the unexpected flag.
        return if (failureClass.isUnexpected) {
            NemoSloFailure(
                message = message,
                cause = cause,
                responseCode = responseCode,
                body = body,
                debugInfo = debugInfo,
            )
        } else {
            ResponseThrowable(
                message = message,
                cause = cause,
                isUnexpectedError = false,
                responseCode = responseCode,
                body = body,
                debugInfo = debugInfo,
            )
        }
    }

    /**
     * Wraps any [Throwable] into a classified [ResponseThrowable] subtype unless it already is one.
     */
    fun wrapIfNeeded(
        throwable: Throwable,
        responseCode: Int? = null,
    ): ResponseThrowable {
        // When no response code is given, 0 is passed on, and HttpFailures decides which class
        // that code gets.
        return throwable as? ResponseThrowable ?: from(
            message = throwable.message,
            responseCode = responseCode ?: 0,
            cause = throwable,
        )
    }
}
