/*
 * Holds the base URL and reset token that the password reset use case returns.
 */
package com.telmedor.foundation.login.domain

data class ResetInfo(
    val baseUrl: String,
    val token: String,
)
