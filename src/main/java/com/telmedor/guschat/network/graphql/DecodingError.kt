package com.telmedor.guschat.network.graphql

/**
 * Errors that can occur during event decoding.
 */
sealed class DecodingError(message: String, cause: Throwable? = null) : Exception(message, cause) {

    /**
     * Invalid JSON data.
     */
    class InvalidJSON : DecodingError("Invalid JSON data")

    /**
     * Missing required __typename field.
     */
    class MissingTypename : DecodingError("Missing __typename field in JSON")

    /**
     * Failed to decode JSON into data class.
     */
    data class DecodingFailed(
        val typename: String,
        val underlyingCause: Exception
    ) : DecodingError(
        message = "Failed to decode $typename: ${underlyingCause.message}",
        cause = underlyingCause
    )

    /**
     * Decoded successfully but failed to map to domain model.
     */
    data class MappingFailed(
        val mappingError: EventMappingError
    ) : DecodingError(
        message = "Failed to map to domain model: ${mappingError.message}",
        cause = mappingError
    )

    /**
     * Schema drift detected: an advertised type failed to decode.
     */
    data class SchemaDrift(
        val typename: String,
        val underlyingCause: Exception
    ) : DecodingError(
        message = "Schema drift: Advertised support for '$typename' but failed to decode. " +
                "This is an implementation bug. Cause: ${underlyingCause.message}",
        cause = underlyingCause
    )
}
