package com.telmedor.foundation.network

import com.apollographql.apollo.api.Error

/**
 * One line per error message. An empty list gives an empty string.
 */
fun List<Error>.errorSummary(): String = joinToString("\n") { it.message }
