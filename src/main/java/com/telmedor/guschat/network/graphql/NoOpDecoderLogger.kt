/*
 * Singleton DecoderLogger with empty callbacks, so unknown enums, unknown typenames and
 * schema-drift exceptions are neither recorded nor rethrown.
 */
package com.telmedor.guschat.network.graphql

/**
 * Logger that discards all decoder events.
 */
object NoOpDecoderLogger : DecoderLogger {
    override fun logUnknownEnumValue(enumType: String, rawValue: String) {}

    override fun logUnknownEventType(typename: String) {}

    override fun logSchemaDriftError(typename: String, error: Exception) {}
}
