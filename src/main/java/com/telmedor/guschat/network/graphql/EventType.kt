package com.telmedor.guschat.network.graphql

/**
 * Base interface for all GraphQL event types.
 */
interface EventType {
    /**
     * typename holds the GraphQL __typename; mappers copy eventId and timestamp through unchanged.
     */
    val typename: String
    val eventId: String
    val timestamp: String
}
