package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

/**
 * ConsumerBankingAsyncJobStatus enum.
 *
 * - COMPLETE - The asynchronous job completed successfully.
 * - FAILED - The asynchronous job failed.
 * - PENDING - The asynchronous job has not been completed yet.
 */
public enum class ConsumerBankingAsyncJobStatus(
    public val rawValue: String,
) {
    /**
     * The asynchronous job completed successfully.
     */
    COMPLETE("COMPLETE"),

    /**
     * The asynchronous job failed.
     */
    FAILED("FAILED"),

    /**
     * The asynchronous job has not been completed yet.
     */
    PENDING("PENDING"),

    UNKNOWN__("UNKNOWN__");

    public companion object {
        /**
         * Lists only the three known values; UNKNOWN__ is deliberately left out.
         */
        public val type: EnumType = EnumType(
            "ConsumerBankingAsyncJobStatus",
            listOf("COMPLETE", "FAILED", "PENDING"),
        )

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        public fun knownValues(): Array<ConsumerBankingAsyncJobStatus> = knownEntries.toTypedArray()

        /**
         * Recomputed on each access; excludes the UNKNOWN__ fallback.
         */
        public val knownEntries: List<ConsumerBankingAsyncJobStatus>
            get() = entries.filter { it != UNKNOWN__ }

        /**
         * Unrecognised strings fall back to UNKNOWN__ instead of throwing, e.g. "CANCELLED" yields
         * UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): ConsumerBankingAsyncJobStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
