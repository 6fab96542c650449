/*
 * Bundles four connection strings, readable only inside this module, into one immutable value.
 */
package com.telmedor.expenses.domain.model

data class OCRCredentials(
    internal val clientId: String,
    internal val username: String,
    internal val apiKey: String,
    internal val url: String,
)
