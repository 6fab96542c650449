/*
 * Sealed mapping exception; its one case builds a message from the enum type and raw value.
 */
package com.telmedor.guschat.network.graphql

sealed class EventMappingError(message: String) : Exception(message) {
    data class UnsupportedEnumValue(val enumType: String, val rawValue: String) :
        EventMappingError("Unsupported $enumType value: $rawValue")
}
