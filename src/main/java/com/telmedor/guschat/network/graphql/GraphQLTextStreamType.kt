package com.telmedor.guschat.network.graphql

/**
 * Represents the GraphQL TextStreamType enum.
 */
enum class GraphQLTextStreamType(val value: String) {
    /**
     * Each value is advertised as "TextStreamType:<value>" in the capabilities header.
     */
    REASONING("REASONING"),
    TEXT("TEXT"),
    TOOLS("TOOLS"),
    UNKNOWN("UNKNOWN");
}
