/*
 * Builds a DeveloperThrowable whose debug info holds the user-error map under "userErrors", or is
 * empty when no map is given.
 */
package com.telmedor.april.model

import com.telmedor.foundation.observability.logging.DeveloperThrowable

class TaxFilingThrowable(
    message: String,
    userErrors: Map<String, String>? = null,
    cause: Throwable?,
) : DeveloperThrowable(
    message = message,
    cause = cause,
    debugInfo = userErrors?.let { mapOf("userErrors" to it) }.orEmpty(),
)
