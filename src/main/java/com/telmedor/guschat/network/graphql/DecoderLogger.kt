package com.telmedor.guschat.network.graphql

/**
 * Logger for decoder warnings and errors.
 */
interface DecoderLogger {
    /**
     * Logs unknown event type.
     */
    fun logUnknownEventType(typename: String)

    /**
     * Logs an event type that was expected to decode but failed.
     *
     * @param typename The event type that failed to decode
     * @param error The decoding error
     */
    fun logSchemaDriftError(typename: String, error: Exception)

    /**
     * Logs unknown enum value from backend.
     */
    fun logUnknownEnumValue(enumType: String, rawValue: String)
}
