/*
 * Holds the line and column of one GraphQL error location.
 */
package com.telmedor.foundation.observability.logging

data class GraphqlErrorLocation(
    val line: Int,
    val column: Int,
)
