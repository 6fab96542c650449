package com.telmedor.guschat.error

// HTTP Status Code Constants
internal object HttpStatusCode {
    // Success (2xx)
    const val OK: Int = 200
    const val CREATED: Int = 201

    // Client Errors (4xx)
    const val BAD_REQUEST: Int = 400
    const val UNAUTHORIZED: Int = 401
    const val FORBIDDEN: Int = 403
    const val NOT_FOUND: Int = 404
    /**
     * 408 and 429 are client codes, yet both count as retryable; 401 and 403 mark auth failures.
     */
    const val REQUEST_TIMEOUT: Int = 408
    const val TOO_MANY_REQUESTS: Int = 429

    // Server Errors (5xx)
    const val INTERNAL_SERVER_ERROR: Int = 500
    const val BAD_GATEWAY: Int = 502
    const val SERVICE_UNAVAILABLE: Int = 503
    const val GATEWAY_TIMEOUT: Int = 504
}
