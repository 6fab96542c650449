/*
 * Turns a network timesheet suggestion into a Parcelable domain model: one of two subtypes, for a
 * missed clock-out or a missed shift. `category` is read back from the subtype, not stored as a
 * field. `from` chooses the subtype from the network category. It returns null for categories that
 * have no subtype, and for a missed clock-out that arrives without a shift id. Both subtypes carry
 * the same shared fields, which are copied from the network `suggestionFields`, and
 * `MissedClockOut` also carries a `shiftId`.
 */
package com.telmedor.money.timetracking.domain.models

import android.os.Parcelable

import com.telmedor.money.data.service.AutomatedPayrollPrepTimesheetSuggestionsQuery
import kotlinx.parcelize.Parcelize

sealed class ShiftSuggestion : Parcelable {
    abstract val id: String
    abstract val description: String
    /**
     * Passed through from the network as is, so it can be null when `description` has already been
     * defaulted.
     */
    abstract val summarizedReason: String?
    abstract val suggestionBasis: SuggestionBasis
    abstract val trackerId: String
    abstract val clockInTimestamp: String
    abstract val clockOutTimestamp: String
    abstract val jobId: String
    abstract val timezone: String?
    val category: SuggestionCategory
        get() =
            when (this) {
                is MissedClockOut -> SuggestionCategory.MISSED_CLOCK_OUT
                is MissedShift -> SuggestionCategory.MISSED_SHIFT
            }

    @Parcelize
    data class MissedShift(
        override val id: String,
        override val description: String,
        override val summarizedReason: String?,
        override val suggestionBasis: SuggestionBasis,
        override val trackerId: String,
        override val clockInTimestamp: String,
        override val clockOutTimestamp: String,
        override val jobId: String,
        override val timezone: String?,
    ) : ShiftSuggestion()

    @Parcelize
    data class MissedClockOut(
        override val id: String,
        override val description: String,
        override val summarizedReason: String?,
        override val suggestionBasis: SuggestionBasis,
        override val trackerId: String,
        override val clockInTimestamp: String,
        override val clockOutTimestamp: String,
        override val jobId: String,
        override val timezone: String?,
        val shiftId: String,
    ) : ShiftSuggestion()

    /**
     * The key is just the suggestion id, so two suggestions with equal ids resolve to the same
     * local key whatever their subtype.
     */
    fun localResolvedKey(): String {
        return id
    }

    companion object {
        /**
         * Returns null rather than throwing, so callers must filter the result, for example with
         * `mapNotNull` over a list of network suggestions.
         */
        fun from(network: AutomatedPayrollPrepTimesheetSuggestionsQuery.Suggestion): ShiftSuggestion? {
            // A missing description becomes an empty string, while `summarizedReason` stays
            // nullable.
            val description = network.description ?: ""
            val basis = SuggestionBasis.from(network.suggestionBasis)
            val raw = network.suggestionFields
            return when (SuggestionCategory.from(network.category)) {
                // If `shiftId` is null, the `let` block does not run and this branch yields null,
                // so the suggestion is dropped.
                SuggestionCategory.MISSED_CLOCK_OUT -> {
                    // A missed clock-out suggestion needs the shift it belongs to
                    raw.shiftId
                        ?.let { shiftId ->
                            MissedClockOut(
                                id = network.id,
                                description = description,
                                summarizedReason = network.summarizedReason,
                                suggestionBasis = basis,
                                trackerId = raw.trackerId.toString(),
                                clockInTimestamp = raw.clockInTimestamp,
                                clockOutTimestamp = raw.clockOutTimestamp,
                                jobId = raw.jobId.toString(),
                                timezone = raw.timezone,
                                shiftId = shiftId,
                            )
                        }
                }
                // Needs no extra field, so any missed-shift suggestion is always built.
                SuggestionCategory.MISSED_SHIFT -> {
                    MissedShift(
                        id = network.id,
                        description = description,
                        summarizedReason = network.summarizedReason,
                        suggestionBasis = basis,
                        trackerId = raw.trackerId.toString(),
                        clockInTimestamp = raw.clockInTimestamp,
                        clockOutTimestamp = raw.clockOutTimestamp,
                        jobId = raw.jobId.toString(),
                        timezone = raw.timezone,
                    )
                }
                // These categories have no subtype. Returning null keeps them out of the domain
                // list, and the `when` stays exhaustive over the enum.
                SuggestionCategory.NONE,
                SuggestionCategory.UNKNOWN,
                -> {
                    null
                }
            }
        }
    }
}
