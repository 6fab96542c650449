/*
 * Each constant holds its raw string, and the companion exposes the schema enum type, the list of
 * known constants and lookup by raw string.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.EnumType

enum class DisputeJobStatus(
    val rawValue: String
) {
    FAILED(rawValue = "FAILED"),
    PROCESSED(rawValue = "PROCESSED"),
    PROCESSING(rawValue = "PROCESSING"),
    UNKNOWN(rawValue = "UNKNOWN"),
    UNPROCESSED(rawValue = "UNPROCESSED"),
    /**
     * Left out of type and knownEntries, so it appears only as a fallback.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * safeValueOf matches exact strings: "UNKNOWN" returns UNKNOWN, while "unknown" or "DONE"
     * returns UNKNOWN__.
     */
    companion object {
        val type: EnumType = EnumType(name = "DisputeJobStatus", values = listOf("FAILED", "PROCESSED",
                "PROCESSING", "UNKNOWN", "UNPROCESSED"))

        val knownEntries: List<DisputeJobStatus>
            get() = listOf(FAILED, PROCESSED, PROCESSING, UNKNOWN, UNPROCESSED)

        @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
        fun knownValues(): Array<DisputeJobStatus> = knownEntries.toTypedArray()

        // Raw values this client does not know map to UNKNOWN__.
        fun safeValueOf(rawValue: String): DisputeJobStatus =
            entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
