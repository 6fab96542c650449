package com.telmedor.money.banking.connectedAccounts.encryption

/**
 * Each direction swaps the same two character pairs, so one direction undoes the other's character
 * changes.
 */
enum class Base64Direction {
    /** Converts a Base64 String to its URL-safe variety. */
    TO_BASE_64_URL,

    /** Converts a URL-safe Base64 String back to its plain variety. */
    FROM_BASE_64_URL;

    data class ReplacementPair(val from: String, val to: String)

    fun getReplacementPairs() = when (this) {
        TO_BASE_64_URL  -> listOf(
            ReplacementPair("+", "-"),
            ReplacementPair("/", "_")
        )
        FROM_BASE_64_URL -> listOf(
            ReplacementPair("-", "+"),
            ReplacementPair("_", "/")
        )
    }
}
