/*
 * Builds the list of break problems shown when editing a shift, using the break summary, the
 * shift's breaks and the break policy rules. It makes three passes. Missing segments become
 * MISSING entries. Short breaks become SHORTENED, or DELAYED_AND_SHORTENED when they are also
 * late. Late breaks that are not short become DELAYED. Each entry gets its type through the
 * private adder, and the list is sorted by end-time display string, with null end times first.
 */
@file:JvmName("EditShiftInvalidBreakKt")

package com.telmedor.money.timetracking.domain.models

import org.joda.time.DateTime
import org.joda.time.Minutes

/**
 * Entries whose uuid matches no break or policy rule are skipped, so the result may hold fewer
 * entries than the summary lists.
 */
fun getEditInvalidBreaks(breaks: List<BreakUI>, breakSummary: BreakSummary?, policyRules: List<PolicyRule>): List<EditShiftInvalidBreak> {
    val eibs = mutableListOf<EditShiftInvalidBreak>()
    // With no summary there is nothing to check, and the empty list is returned.
    if (breakSummary == null) return eibs

    // Each of these lists is null when missingBreaks is null, which turns every pass below into a
    // no-op.
    val waivedBreakSegments = breakSummary.missingBreaks?.flatMap { mb -> mb.waivedBreakSegments }
    val missingBreaks = breakSummary.missingBreaks?.flatMap { mb -> mb.missingTimeSegment }
    val invalidBreaks = breakSummary.missingBreaks?.flatMap { mb -> mb.shortBreaks }
    // Keeps only the ids of late breaks that exist in breaks, start after their segment's end time
    // and are not waiver eligible.
    val lateBreaks = breakSummary.missingBreaks?.flatMap { mb -> mb.lateBreaksWithInfo }
        ?.filter { lateBreak -> breaks.any { breakUI -> breakUI.uuid == lateBreak.uuid }
                && breaks.firstOrNull{ it.uuid == lateBreak.uuid}!!.startTime.isAfter(lateBreak.forTimeSegmentEndTime)
                && (lateBreak.breakWaiverEligible != true)
        }?.map { eib -> eib.uuid }

    missingBreaks?.forEach {
        val breakPolicyRule = policyRules.firstOrNull { policyRule -> policyRule.uuid == it.breakPolicyRuleUuid }
        // Segments with no matching rule, or that are marked waiver eligible, produce no MISSING
        // entry.
        if (breakPolicyRule == null || it.breakWaiverEligible == true) return@forEach

        eibs.addEditInvalidBreak(
            EditShiftInvalidBreak(
                breakType = breakPolicyRule.type,
                isPaid = breakPolicyRule.isPaid,
                forTimeSegmentEndTime = it.endTime,
                forTimeSegmentStartTime = it.startTime
            ),
            BreakInvalidType.MISSING
        )
    }

    invalidBreaks?.forEach {
        val breakUI = breaks.firstOrNull { breakUI -> breakUI.uuid == it }
        val breakPolicyRule = policyRules.firstOrNull { policyRule -> policyRule.uuid == breakUI?.breakPolicyRuleUuid }
        // The shortfall is the rule's length minus the actual length, floored at zero. For
        // example, a 30-minute rule and a break from 10:00 to 10:20 give 10. A 35-minute break
        // gives 0 and is skipped.
        val breakDuration = breakUI?.let { Minutes.minutesBetween(it.startTime, it.endTime).minutes } ?: 0
        val shortenedBy = breakPolicyRule?.let { maxOf(it.breakDurationMins - breakDuration, 0) } ?: 0
        
        if (breakUI == null || breakPolicyRule == null || shortenedBy <= 0 ) return@forEach

        // A short break that is also late is reported once, with the combined type, and never
        // reaches the waiver check or the plain SHORTENED entry.
        if (lateBreaks?.any { uuid -> uuid == it } == true) {
            val lateBreakInfo = breakSummary.missingBreaks.orEmpty().flatMap{ m -> m.lateBreaksWithInfo }
                .filter { m -> m.uuid == it}.firstOrNull()
            eibs.addEditInvalidBreak(
                EditShiftInvalidBreak(
                    breakType = breakPolicyRule.type,
                    isPaid = breakPolicyRule.isPaid,
                    forTimeSegmentEndTime = lateBreakInfo?.forTimeSegmentEndTime.convertToClockTime(),
                    forTimeSegmentStartTime = lateBreakInfo?.forTimeSegmentStartTime.convertToClockTime(),
                    shortenedByInMinutes = shortenedBy
                ),
                BreakInvalidType.DELAYED_AND_SHORTENED
            )
            return@forEach
        }

        // A plain short break is dropped when isWaived matches its start time and rule against the
        // waived segments.
        if (isWaived(waivedBreakSegments, breakUI.startTime, breakUI.breakPolicyRuleUuid)) return@forEach

        eibs.addEditInvalidBreak(
            EditShiftInvalidBreak(
                breakType = breakPolicyRule.type,
                isPaid = breakPolicyRule.isPaid,
                shortenedByInMinutes = shortenedBy
            ),
            BreakInvalidType.SHORTENED
        )
    }

    lateBreaks?.forEach {
        val breakUI = breaks.firstOrNull { breakUI -> breakUI.uuid == it }
        val breakPolicyRule = policyRules.firstOrNull { policyRule -> policyRule.uuid == breakUI?.breakPolicyRuleUuid }
        if (breakPolicyRule == null) return@forEach

        // Late ids that are also short-break ids belong to the previous pass, so they are not
        // added again here.
        if (invalidBreaks?.any { uuid -> uuid == it } == true) {
            return@forEach
        }
        val lateBreakInfo = breakSummary.missingBreaks.orEmpty().flatMap{ m -> m.lateBreaksWithInfo }
            .filter { m -> m.uuid == it}.firstOrNull()
        eibs.addEditInvalidBreak(
            EditShiftInvalidBreak(
                breakType = breakPolicyRule.type,
                isPaid = breakPolicyRule.isPaid,
                forTimeSegmentEndTime = lateBreakInfo?.forTimeSegmentEndTime.convertToClockTime(),
                forTimeSegmentStartTime = lateBreakInfo?.forTimeSegmentStartTime.convertToClockTime()
            ),
            BreakInvalidType.DELAYED
        )
    }

    // Sort breaks by the display string of the segment end time
    return eibs.toList().sortedBy { it.forTimeSegmentEndTime?.displayStringMeridian() }
}

private fun MutableList<EditShiftInvalidBreak>.addEditInvalidBreak(esib:EditShiftInvalidBreak, type: BreakInvalidType) {
    // This sets the type on the passed object itself before adding it.
    esib.breakInvalidType = type
    this.add(esib)
}

/**
 * A null receiver gives null. Otherwise only hour, minute and second are kept, in the DateTime's
 * own zone, and the date and milliseconds are dropped.
 */
fun DateTime?.convertToClockTime(): ClockTime? {
    return this?.let { ClockTime(it.hourOfDay, it.minuteOfHour, it.secondOfMinute) }
}
