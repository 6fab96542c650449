/*
 * Turns any IOException from later interceptors or the network into a synthetic response with code
 * 499, so callers receive a response instead of an exception. The response message records whether
 * SessionAuthManager reports full authentication, followed by the error text and stack trace.
 * Throwables that are not IOExceptions pass through uncaught.
 */
package com.telmedor.foundation.network.interceptors

import com.telmedor.foundation.network.CancellationException
import com.telmedor.foundation.session.SessionAuthManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * No operation interceptor to handle cancellation exceptions. This will prevent the app from crashing. If necessary
 * additional reaction will be considered on case by case basis.
 */
public class CancellationErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response
        try {
            response = chain.proceed(chain.request())
        } catch (ex: IOException) {
            // The IOException is wrapped in CancellationException before the message and stack
            // trace are read from it.
            response = cancellationResponse(
                chain = chain,
                error = CancellationException(ex)
            )
        }
        return response
    }

    private fun cancellationResponse(chain: Interceptor.Chain, error: Throwable): Response {
        val isFullyAuthenticated = SessionAuthManager.isFullyAuthenticated()
        // The resulting message looks like "Operation has been cancelled. Is the session valid?
        // false. <message>; <stack trace>". The boolean is joined directly after the trailing
        // space of the constant.
        val errorDescription = ". ${error.message}; ${error.stackTraceToString()}"
        // Code 499 is not a standard HTTP status, so callers that branch on isSuccessful see a
        // failure.
        return Response.Builder()
            .code(499)
            .body(OPERATION_CANCELLED_TITLE.toResponseBody(null))
            .protocol(Protocol.HTTP_2)
            .message("$OPERATION_CANCELLED_MESSAGE$isFullyAuthenticated$errorDescription")
            .request(chain.request())
            .build()
    }

    public companion object {
        private const val OPERATION_CANCELLED_TITLE = "Operation cannot be completed."
        private const val OPERATION_CANCELLED_MESSAGE = "Operation has been cancelled. Is the session valid? "
    }
}
