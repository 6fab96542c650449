/*
 * Holds a startup response's type, code, message and optional data.
 */
package com.telmedor.onetrust.model

data class OneTrustStartupResponse(
    val responseType: String,
    val responseCode: Int,
    val responseMessage: String,
    val responseData: String?,
)
