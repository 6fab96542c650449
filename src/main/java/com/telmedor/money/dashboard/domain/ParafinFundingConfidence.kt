/*
 * Parses raw funding-confidence strings into a fixed set of levels.
 */
package com.telmedor.money.dashboard.domain

enum class ParafinFundingConfidence(val level: String) {
    BLOCKED("BLOCKED"),
    HIGH("HIGH"),
    INDETERMINATE("INDETERMINATE"),
    LOW("LOW"),
    MEDIUM("MEDIUM"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun from(rawValue: String): ParafinFundingConfidence {
            // Matching is exact and case-sensitive, so "high" becomes UNKNOWN.
            return values().firstOrNull { it.level == rawValue } ?: UNKNOWN
        }
    }
}
