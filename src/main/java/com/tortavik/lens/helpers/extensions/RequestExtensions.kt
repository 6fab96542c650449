package com.tortavik.lens.helpers.extensions

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request

private const val DEFAULT_TIMEOUT_MS = 30000
private const val DEFAULT_MAX_RETRIES = 1

/** Gives the request the lens's timeout and one retry. */
fun Request<*>.addDefaultRetryPolicy() {
    retryPolicy = DefaultRetryPolicy(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
}
