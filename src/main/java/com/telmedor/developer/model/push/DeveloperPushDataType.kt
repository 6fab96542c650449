/*
 * Lists the kinds of push data entry with a readable label, and builds a blank starting entry for
 * each kind. hasPreDefinedKey is true only for DEEPLINK, which is also the only kind whose default
 * entry has a non-empty key.
 */
package com.telmedor.developer.model.push

enum class DeveloperPushDataType(val displayName: String, val hasPreDefinedKey: Boolean = false) {
    DEEPLINK("Deep link destination", hasPreDefinedKey = true),
    STRING("String"),
    BOOLEAN("Boolean"),
    INT("Integer"),
    DOUBLE("Double"),
    DATE("ISO-8601 Date"),
    DATE_TIME("ISO-8601 DateTime"),
    UNKNOWN("Unknown");

    /**
     * The when has no else branch, so a new constant fails to compile until it is mapped here.
     * Kinds without their own variant pass type = this so the entry keeps its tag.
     */
    fun defaultKeyValuePair(): DeveloperPushDataKeyValuePair<*> {
        return when (this) {
            DEEPLINK -> DeveloperPushDataKeyValuePair.StringValue(key = "deepLinkDestination", value = "", type = this)
            STRING -> DeveloperPushDataKeyValuePair.StringValue(key = "", value = "")
            BOOLEAN -> DeveloperPushDataKeyValuePair.BooleanValue(key = "", value = true)
            DATE -> DeveloperPushDataKeyValuePair.StringValue(key = "", value = "", type = this)
            DATE_TIME -> DeveloperPushDataKeyValuePair.StringValue(key = "", value = "", type = this)
            // INT starts with a null value rather than zero, while BOOLEAN starts as true.
            INT -> DeveloperPushDataKeyValuePair.NumberValue(key = "", value = null)
            DOUBLE -> DeveloperPushDataKeyValuePair.StringValue(key = "", value = "", type = this)
            UNKNOWN -> DeveloperPushDataKeyValuePair.UnknownValue(key = "")
        }
    }
}
