/*
 * Turns a shift's break summary into grouped break problems, and maps break attributes to display
 * strings. getInvalidBreaks walks missing segments, then short breaks, then late breaks, and looks
 * up each one's policy rule. It passes each problem to addInvalidBreak, which merges entries
 * sharing break type, paid flag and problem kind into one counted entry. A break that is both
 * short and late yields a single delayed-and-shortened entry instead of two. The resource-string
 * helpers fall back to an empty placeholder when no label applies.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.timetracking.R

data class ShiftInvalidBreak(
    val breakType: BreakType? = null,
    val isPaid: Boolean? = null,
    val breakDuration: Int? = null,
    var breakInvalidType: BreakInvalidType? = null,
    var count: Int = 0
)

fun getInvalidBreaks(
    breaks: List<BreakUI>,
    breakSummary: BreakSummary?,
    policyRules: List<PolicyRule>
): List<ShiftInvalidBreak> {
    /**
     * Entries are keyed by break type, paid flag and problem kind, so repeats collapse into one
     * counted entry.
     */
    val invalidBreaks = mutableMapOf<String, ShiftInvalidBreak>()

    if (breakSummary == null) return invalidBreaks.values.toList()

    val missingBreakSegments =
        breakSummary.missingBreaks?.flatMap { it.missingTimeSegment }
    val shortBreakStartTimes =
        breakSummary.missingBreaks?.flatMap { it.shortBreaks }
    /**
     * Late breaks eligible for a waiver are dropped here, so they count neither as delayed nor as
     * delayed-and-shortened.
     */
    val lateBreakStartTimes =
        breakSummary.missingBreaks?.flatMap { it.lateBreaksWithInfo }
            ?.filter { it.breakWaiverEligible != true }?.map { it.uuid }
    val waivedBreakSegments =
        breakSummary.missingBreaks?.flatMap { it.waivedBreakSegments }

    /**
     * Segments match rules by their own policy rule uuid. Waiver-eligible or unmatched segments
     * add nothing.
     */
    missingBreakSegments?.forEach { missingBreak ->
        val pr = policyRules.firstOrNull { it.uuid == missingBreak.breakPolicyRuleUuid }
        if (pr != null && missingBreak.breakWaiverEligible != true) {
            invalidBreaks.addInvalidBreak(
                ShiftInvalidBreak(
                    pr.type,
                    pr.isPaid,
                ),
                BreakInvalidType.MISSING
            )
        }
    }

    /**
     * Entries are matched to break uuids, then to a rule through that break's policy rule uuid.
     */
    shortBreakStartTimes?.forEach { shortBreakStartTime ->
        val breakItem = breaks.firstOrNull { it.uuid == shortBreakStartTime }
        val pr = policyRules.firstOrNull { it.uuid == breakItem?.breakPolicyRuleUuid }

        if (pr == null) return@forEach

        if (lateBreakStartTimes?.contains(shortBreakStartTime) == true) {
            invalidBreaks.addInvalidBreak(
                ShiftInvalidBreak(
                    pr.type,
                    pr.isPaid,
                ),
                BreakInvalidType.DELAYED_AND_SHORTENED
            )
        } else {
            // Only a short break that is not late is checked against waived segments, and a waived
            // one adds nothing.
            if (isWaived(waivedBreakSegments, breakItem?.startTime, breakItem?.breakPolicyRuleUuid)) return@forEach

            invalidBreaks.addInvalidBreak(
                ShiftInvalidBreak(
                    pr.type,
                    pr.isPaid,
                ),
                BreakInvalidType.SHORTENED
            )
        }
    }

    lateBreakStartTimes?.forEach { lateBreak ->
        val breakItem = breaks.firstOrNull { it.uuid == lateBreak }
        val pr = policyRules.firstOrNull { it.uuid == breakItem?.breakPolicyRuleUuid }

        // Skips late breaks already counted above as delayed-and-shortened.
        if (pr == null || shortBreakStartTimes?.contains(lateBreak) == true) return@forEach

        invalidBreaks.addInvalidBreak(
            ShiftInvalidBreak(
                pr.type,
                pr.isPaid,
            ),
            BreakInvalidType.DELAYED
        )
    }

    return invalidBreaks.values.toList()
}

// Groups invalid breaks by break type, paid flag and invalid type, counting occurrences.
private fun MutableMap<String, ShiftInvalidBreak>.addInvalidBreak(
    sib: ShiftInvalidBreak,
    type: BreakInvalidType
) {
    // For example, a paid meal break missing twice gives one entry under the same key with count
    // 2.
    val key = "${sib.breakType}${sib.isPaid}$type"
    if (this.containsKey(key)) {
        this[key]?.count = (this[key]?.count ?: 1) + 1
    } else {
        // The passed object itself is stored, so its count and type are set in place.
        sib.apply {
            count = 1
            breakInvalidType = type
        }.also {
            this[key] = it
        }
    }
}

fun getBreakTypeResourceString(breakType: BreakType?): ResourceString {
    return breakType?.label?.resourceString() ?: R.string.empty_string_placeholder.resourceString()
}

fun getIsPaidResourceString(isPaid: Boolean): ResourceString {
    return if (isPaid) {
        R.string.break_picker_paid_label.resourceString()
    } else {
        R.string.break_picker_unpaid_label.resourceString()
    }
}

fun getBreakDutyResourceString(breakType: BreakType?, isPaid: Boolean): ResourceString {
    // On-duty and off-duty text applies only to meal breaks.
    if (breakType != BreakType.MEAL) return R.string.empty_string_placeholder.resourceString()
    return if (isPaid) {
        R.string.shift_on_duty_text.resourceString()
    } else {
        R.string.shift_off_duty_text.resourceString()
    }
}
