package com.telmedor.foundation.observability.logging

data class GraphqlError(
    /**
     * A human-readable description of the error that can be used for debugging.
     */
    val message: String,
    /**
     * Additional information attached to the error.
     */
    val extensions: Map<String, Any?>,
    /**
     * all locations (in the GraphQL query) that match the request input that
     * contributed to this error.
     */
    val locations: List<GraphqlErrorLocation>,
    /**
     * Any custom attributes that are on the error.
     */
    val customAttributes: Map<String, Any?>,
) {
    internal fun asDebugMap(): Map<String, Any?> = mapOf(
        GRAPHQL_MESSAGE to message,
        GRAPHQL_LOCATIONS to locations.map {
            mapOf(
                GRAPHQL_LOCATION_LINE to it.line,
                GRAPHQL_LOCATION_COLUMN to it.column,
            )
        },
        GRAPHQL_EXTENSIONS to extensions,
        GRAPHQL_CUSTOM_ATTRS to customAttributes,
    )

    /**
     * These keys are the names consumers see in the debug map, so renaming them changes that
     * output.
     */
    companion object {
        private const val GRAPHQL_MESSAGE = "message"
        private const val GRAPHQL_LOCATIONS = "locations"
        private const val GRAPHQL_LOCATION_LINE = "line"
        private const val GRAPHQL_LOCATION_COLUMN = "column"
        private const val GRAPHQL_EXTENSIONS = "extensions"
        private const val GRAPHQL_CUSTOM_ATTRS = "custom_attributes"
    }
}
