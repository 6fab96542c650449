/*
 * An immutable result holding a response code, a nullable payload and a nullable error.
 */
package com.telmedor.foundation.network

data class NetworkResult<out D>(
    val responseCode: Int,
    val data: D?,
    val exception: Throwable?
)
