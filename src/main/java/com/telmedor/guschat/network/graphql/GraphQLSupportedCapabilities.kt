package com.telmedor.guschat.network.graphql

/**
 * Represents the capabilities supported by this client implementation.
 */
data class GraphQLSupportedCapabilities(
    val eventTypes: List<String>,
    val textStreamTypes: List<String>,
    val messageSources: List<String>,
    val deepLinkTypes: List<String>,
) {
    /**
     * Generates the supported capabilities header value as a JSON-style string array.
     * 
     * Event types are listed as-is, followed by text stream types formatted as "TextStreamType:<value>",
     * message sources as "MessageSource:<value>" and deep link types as "DeepLinkType:<value>".
     */
    fun getHeaderValue(): String {
        // Elements are ordered as event types first, then text stream types, message sources and
        // deep link types, each keeping its list order.
        val elements = mutableListOf<String>()
        
        elements.addAll(eventTypes)
        
        // Add text stream types with prefix
        elements.addAll(textStreamTypes.map { "TextStreamType:$it" })
        
        // Add message sources with prefix
        elements.addAll(messageSources.map { "MessageSource:$it" })
        
        // Add deep link types with prefix
        elements.addAll(deepLinkTypes.map { "DeepLinkType:$it" })
        
        // Needed because joinToString with these prefix and postfix would turn an empty list into
        // [""] instead of [].
        if (elements.isEmpty()) return "[]"
        
        // Joins elements with a delimiter
        // Example: "StartMessageEvent" and text stream type TEXT give
        // ["StartMessageEvent","TextStreamType:TEXT"].
        return elements.joinToString("\",\"", "[\"", "\"]")
    }
    
    /**
     * Built from each enum's entries, so adding an enum entry advertises it without further
     * changes.
     */
    companion object {
        /**
         * The default set of capabilities supported by the `GusGraphQLEventDecoder`.
         */
        val current = GraphQLSupportedCapabilities(
            eventTypes = EventTypeName.all,
            textStreamTypes = GraphQLTextStreamType.entries.map { it.value },
            messageSources = GraphQLMessageSource.entries.map { it.value },
            deepLinkTypes = GraphQLDeepLinkType.entries.map { it.value }
        )
    }
}
