package com.telmedor.foundation.auth.model.ext

/**
 * Empty Json Array
 */
private const val EMPTY_JSON_ARRAY = "[]"

/**
 * Returns true if the string is not equal to an Empty JSON array [EMPTY_JSON_ARRAY].
 */
fun String.isNotEmptyJsonArray(): Boolean = this != EMPTY_JSON_ARRAY

/**
 * Returns true if the string contains HTML. False otherwise.
 */
fun String.containsHTML(): Boolean = Regex("""<\/?[a-zA-Z][A-Za-z0-9]*[^<>]*>|<!--.*?-->""").containsMatchIn(this)

/**
 * Returns true if the string is a valid JSON.
 */
fun String.isValidJson(): Boolean = this.isNotBlank() && this.isNotEmptyJsonArray() && !this.containsHTML()
