package com.telmedor.money.timetracking.data.repositories

import com.telmedor.foundation.network.NetworkResult

/**
 * The response's HTTP status when it is not a success, else null, so that classifying the failure
 * falls back to the status carried by the exception.
 */
internal val NetworkResult<*>.httpFailureStatusCode: Int?
    get() = responseCode.takeIf { it !in 200..299 }
