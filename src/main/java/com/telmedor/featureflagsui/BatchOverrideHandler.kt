package com.telmedor.featureflagsui

import com.telmedor.foundation.features.model.FeatureFlagsOrigin

/**
 * Stateless handler that resolves a batch search string into concrete flag overrides.
 *
 * Receives the flag list as a parameter.
 *
 * Command syntax: flag:val,flag2:val (no spaces)
 * Segment syntax: [W:|O:] flagName : value
 * Value aliases:  ON, TRUE, 1 → true;  OFF, FALSE, 0 → false
 */
internal class BatchOverrideHandler {

    // -------------------------------------------------------------------------
    // Public API
    // -------------------------------------------------------------------------

    /**
     * Resolves [command] against [availableFlags] and returns a [BatchResult].
     *
     * @return [BatchResult] when the command is a valid batch command,
     *         or null when the command does not match batch syntax
     *         (so the caller can fall back to normal text search).
     */
    fun resolve(
        command: String,
        availableFlags: List<FeatureFlagUIModel>,
    ): BatchResult? {
        // Segments are not merged. For example, "a:1,a:0" produces two overrides in that order.
        val segments = parse(command) ?: return null

        // Build a lowercase-name index: name -> list of matching flags
        val byName: Map<String, List<FeatureFlagUIModel>> =
            availableFlags.groupBy { it.name.lowercase() }

        val overrides = mutableListOf<FlagOverride>()
        val notFound = mutableListOf<String>()

        for (segment in segments) {
            val candidates = byName[segment.flagName.lowercase()] ?: emptyList()

            // The name is matched case-insensitively, and a prefix narrows the match to that
            // origin only.
            val matching = when (segment.origin) {
                FeatureFlagsOrigin.WALLET -> candidates.filter { it.origin == FeatureFlagsOrigin.WALLET }
                FeatureFlagsOrigin.OPTIMIZELY -> candidates.filter { it.origin == FeatureFlagsOrigin.OPTIMIZELY }
                null -> candidates
            }

            if (matching.isEmpty()) {
                // The name is kept as typed, not lowercased. Repeated missing segments are listed
                // repeatedly.
                notFound.add(segment.flagName)
            } else {
                // Without a prefix, a name present in both origins yields one override per origin.
                // So "flag:ON" can report "Applied 2 overrides".
                matching.forEach { flag ->
                    overrides.add(
                        FlagOverride(
                            origin = flag.origin,
                            flagName = flag.name,
                            value = segment.value,
                        )
                    )
                }
            }
        }

        // Valid syntax returns a result even when nothing matched, so no fallback to text search
        // happens then.
        return BatchResult(overrides = overrides, notFound = notFound)
    }

    /**
     * Builds a toast message from a [BatchResult].
     *
     * Cases:
     *  - Normal:        "Applied N overrides"
     *  - Some missing:  "Applied N overrides. Not found: flag1, flag2"
     *  - All missing:   "No matching flags found"
     */
    fun buildToastMessage(result: BatchResult): String {
        val appliedCount = result.overrides.size
        val overrideLabel = if (appliedCount == 1) "override" else "overrides"

        // Parsing always yields at least one segment, so the last branch is reached only when
        // every segment was not found.
        return when {
            appliedCount > 0 && result.notFound.isEmpty() ->
                "Applied $appliedCount $overrideLabel"
            appliedCount > 0 && result.notFound.isNotEmpty() ->
                "Applied $appliedCount $overrideLabel. Not found: ${result.notFound.joinToString(", ")}"
            else ->
                "No matching flags found"
        }
    }

    // -------------------------------------------------------------------------
    // Internal parsing
    // -------------------------------------------------------------------------

    internal fun parse(command: String): List<ParsedSegment>? {
        if (command.isBlank()) return null
        // A space makes the input plain search text, so the caller falls back to text search.
        if (command.contains(' ')) return null  // spaces disqualify batch syntax

        // A trailing or doubled comma leaves an empty piece, and any piece that fails to parse
        // makes the whole command null. For example, "a:1," yields null rather than one segment.
        return command.split(',')
            .map { parseSegment(it) ?: return null }
    }

    private fun parseSegment(segment: String): ParsedSegment? {
        if (segment.isEmpty()) return null

        // IGNORE_CASE also admits a lowercase prefix and value, such as "w:flag:on".
        val match = SEGMENT_REGEX.matchEntire(segment) ?: return null

        // An unmatched optional group gives an empty string here, which maps to a null origin.
        // Uppercasing is needed because the regex ignores case.
        val originRaw = match.groupValues[1].uppercase()  // W or O (optional group)
        val flagName = match.groupValues[2]
        val valueRaw = match.groupValues[3]

        val origin: FeatureFlagsOrigin? = when (originRaw) {
            "W" -> FeatureFlagsOrigin.WALLET
            "O" -> FeatureFlagsOrigin.OPTIMIZELY
            else -> null
        }

        val value = parseValue(valueRaw)

        return ParsedSegment(origin = origin, flagName = flagName, value = value)
    }

    private fun parseValue(raw: String): Boolean {
        return when (raw.uppercase()) {
            "ON", "TRUE", "1" -> true
            "OFF", "FALSE", "0" -> false
            else -> false // unreachable: regex only allows valid values
        }
    }

    // -------------------------------------------------------------------------
    // Data classes
    // -------------------------------------------------------------------------

    internal data class ParsedSegment(
        val origin: FeatureFlagsOrigin?,
        val flagName: String,
        val value: Boolean,
    )

    internal data class FlagOverride(
        val origin: FeatureFlagsOrigin,
        val flagName: String,
        val value: Boolean,
    )

    internal data class BatchResult(
        val overrides: List<FlagOverride>,
        val notFound: List<String>,
    )

    // -------------------------------------------------------------------------
    // Companion
    // -------------------------------------------------------------------------

    companion object {
        /**
         * Matches one segment:  optional  W:|O:  prefix, flag name, colon, value.
         * Only ON|OFF|TRUE|FALSE|1|0 are accepted as values.
         */
        private val SEGMENT_REGEX = Regex(
            """^(?:([WO]):)?([A-Za-z0-9_-]+):(ON|OFF|TRUE|FALSE|1|0)$""",
            RegexOption.IGNORE_CASE,
        )

        /** Placeholder text shown in the search bar. */
        const val SEARCH_BAR_PLACEHOLDER =
            "Search or set flags (flag:ON,flag2:OFF)"

        /** A11y description for the search bar that explains the batch syntax. */
        const val SEARCH_BAR_CONTENT_DESCRIPTION =
            "Feature flag search. Batch override: flag:ON,flag2:OFF (no spaces). Values: ON/OFF/TRUE/FALSE/1/0. Prefix W: or O: for origin. Enter to apply."
    }
}
