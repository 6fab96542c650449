/*
 * Maps payroll funding confidence reasons to their wire strings, turns unmatched strings into a
 * fallback constant, and describes the eight known names as a GraphQL enum type.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * The reason for the confidence that a payroll is funded.
 */
enum class PayrollFundingConfidenceReason(
    val rawValue: String,
) {
    FUNDING_ACCOUNT_NOT_CONNECTED("FUNDING_ACCOUNT_NOT_CONNECTED"),
    FUNDING_ACCOUNT_SHORT("FUNDING_ACCOUNT_SHORT"),
    LOC_COVERS_PAYROLL("LOC_COVERS_PAYROLL"),
    LOC_INSUFFICIENT("LOC_INSUFFICIENT"),
    NO_PLAID_CONNECTED_ACCOUNTS("NO_PLAID_CONNECTED_ACCOUNTS"),
    PAYROLL_BLOCKED("PAYROLL_BLOCKED"),
    PROJECTED_BALANCE_SHORT("PROJECTED_BALANCE_SHORT"),
    PROJECTED_BALANCE_SUFFICIENT("PROJECTED_BALANCE_SUFFICIENT"),
    /**
     * Fallback for raw values that match no other constant
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Holds every constant except UNKNOWN__, and builds a fresh list on each read.
         */
        val knownEntries: List<PayrollFundingConfidenceReason> get() = listOf(
            FUNDING_ACCOUNT_NOT_CONNECTED,
            FUNDING_ACCOUNT_SHORT,
            LOC_COVERS_PAYROLL,
            LOC_INSUFFICIENT,
            NO_PLAID_CONNECTED_ACCOUNTS,
            PAYROLL_BLOCKED,
            PROJECTED_BALANCE_SHORT,
            PROJECTED_BALANCE_SUFFICIENT,
        )

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues() = knownEntries.toTypedArray()

        /**
         * Compares raw strings exactly and case-sensitively across all entries, so
         * "LOC_INSUFFICIENT" yields LOC_INSUFFICIENT while "loc_insufficient" falls back to
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue} ?: UNKNOWN__

        /**
         * Names the same eight values as knownEntries, so both lists must change together when a
         * constant is added.
         */
        val type = EnumType("PayrollFundingConfidenceReason", listOf(
            "FUNDING_ACCOUNT_NOT_CONNECTED",
            "FUNDING_ACCOUNT_SHORT",
            "LOC_COVERS_PAYROLL",
            "LOC_INSUFFICIENT",
            "NO_PLAID_CONNECTED_ACCOUNTS",
            "PAYROLL_BLOCKED",
            "PROJECTED_BALANCE_SHORT",
            "PROJECTED_BALANCE_SUFFICIENT",
        ))
    }
}
