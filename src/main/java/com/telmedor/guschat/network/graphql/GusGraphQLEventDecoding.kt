package com.telmedor.guschat.network.graphql

import com.telmedor.guschat.data.DownstreamEvent

/**
 * Defines how to decode raw JSON events received from the Gus GraphQL API into the shared `DownstreamEvent` model.
 */
interface GusGraphQLEventDecoding {
    /**
     * Its eventTypes decide which __typename values are decoded. Any other value comes back as
     * UnsupportedEvent instead of an error.
     */
    val supportedCapabilities: GraphQLSupportedCapabilities
    
    /**
     * Decodes a chat protocol event from a GraphQL JSON response.
     * 
     * @param jsonString The raw JSON string containing the event data from the GraphQL API.
     * @return A shared [DownstreamEvent] instance, or an [UnsupportedEvent] if the type is not handled.
     */
    @Throws(DecodingError.InvalidJSON::class, DecodingError.MappingFailed::class, DecodingError.MissingTypename::class)
    fun decodeDownstreamEvent(jsonString: String): DownstreamEvent
}
