package com.telmedor.foundation.test

import com.telmedor.foundation.network.HttpService
import com.telmedor.foundation.network.NetworkResult
import com.squareup.moshi.Moshi
import io.mockk.coEvery
import io.mockk.every
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

val moshiInstance: Moshi = Moshi.Builder().build()

/**
 * Stubs HttpService.httpQuery(Request, ...) for Result-based API testing.
 *
 * @param responseCode The HTTP response code (default: 200)
 * @param responseBody The response body as a string (default: null)
 * @param error Optional error to simulate network failures
 */
fun HttpService.stubHttpQuery(
    responseCode: Int = 200,
    responseBody: String? = null,
    error: Throwable? = null
) {
    // The shared Moshi instance is stubbed only when a body is given; with a null body, moshi
    // stays unstubbed on this mock.
    if (responseBody != null) {
        every { moshi } returns moshiInstance
    }

    val result = NetworkResult<String>(
        responseCode,
        responseBody,
        error
    )

    // Every argument is matched by any(), so every httpQuery call on this mock returns this same
    // result.
    coEvery {
        this@stubHttpQuery.httpQuery(
            any<Request>(),
            any<Boolean>(),
            any<Boolean>(),
            any<Boolean>(),
            any<Long>()
        )
    } returns result
}

/**
 * Stubs the callback-based HttpService.query() method.
 *
 * @param responseCode The HTTP response code (default: 200)
 * @param responseBody The response body as a string (default: null)
 * @param error Optional error to simulate network failures
 *
 * @see stubHttpQuery for the Result-based API
 */
fun HttpService.stubQuery(
    responseCode: Int = 200,
    responseBody: String? = null,
    error: Throwable? = null
) {
    if (responseBody != null) {
        every { moshi } returns moshiInstance
    }

    every {
        this@stubQuery.query(
            any<Request>(), // request
            any<Boolean>(),
            any<Boolean>(),
            any<Boolean>(),
            any<Long>(),
            any<(Int?, Response?, e: Throwable?) -> Unit>() // callback
        )
    } answers {
        // The callback is found by type, not position; if no argument is a function, nothing is
        // invoked.
        val callback = args.firstOrNull { it is Function<*> }
            as? ((Int, Response?, Throwable?) -> Unit)

        // The response code matches the first callback argument, and a null body becomes empty.
        // OkHttp's builder requires a request, protocol and message.
        callback?.invoke(
            responseCode,
            okhttp3.Response.Builder()
                .code(responseCode)
                .request(okhttp3.Request.Builder().url("http://127.0.0.1").build())
                .body(responseBody.orEmpty().toResponseBody())
                .protocol(okhttp3.Protocol.HTTP_2)
                .message("Mocked response")
                .build(),
            error
        )
    }
}
