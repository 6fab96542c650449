/*
 * Models one typed key/value entry of developer push data as a sealed family, so callers can match
 * exhaustively on the variant. Each variant fixes its Kotlin value type. StringValue and
 * NumberValue let the type tag be overridden, while BooleanValue and UnknownValue pin it.
 */
package com.telmedor.developer.model.push

sealed class DeveloperPushDataKeyValuePair<T>(open val key: String, open val value: T, open val type: DeveloperPushDataType) {

    /**
     * DEEPLINK, DATE, DATE_TIME and DOUBLE entries also use this variant, with their value held as
     * text.
     */
    data class StringValue(override val key: String, override val value: String?, override val type: DeveloperPushDataType = DeveloperPushDataType.STRING): DeveloperPushDataKeyValuePair<String?>(key = key, value = value, type = type)
    data class BooleanValue(override val key: String, override val value: Boolean?) : DeveloperPushDataKeyValuePair<Boolean?>(key = key, value = value, type = DeveloperPushDataType.BOOLEAN)
    data class NumberValue(override val key: String, override val value: Int?, override val type: DeveloperPushDataType = DeveloperPushDataType.INT) : DeveloperPushDataKeyValuePair<Int?>(key = key, value = value, type = type)
    /**
     * The value is always null, because Nothing? admits only null.
     */
    data class UnknownValue(override val key: String, override val value: Nothing? = null) : DeveloperPushDataKeyValuePair<Nothing?>(key = key, value = value, type = DeveloperPushDataType.UNKNOWN)
}
