/*
 * Pairs the authentication and cookie flags, and data-class equality compares both.
 */
package com.telmedor.foundation.network

data class ClientCacheKey(
    val auth: Boolean,
    val cookies: Boolean
)
