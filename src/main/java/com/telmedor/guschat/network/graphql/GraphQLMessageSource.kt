package com.telmedor.guschat.network.graphql

/**
 * Message source for GraphQL response.
 */
internal enum class GraphQLMessageSource(val value: String) {
    /**
     * Each value string repeats its constant's name exactly, including UNKNOWN.
     */
    CX_AGENT("CX_AGENT"),
    GUS("GUS"),
    UNKNOWN("UNKNOWN"),
    USER("USER")
}
