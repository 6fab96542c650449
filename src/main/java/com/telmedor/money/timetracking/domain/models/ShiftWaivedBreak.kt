/*
 * Reduces a shift's missing-break waivers to a list of counted groups. Each waiver is matched to a
 * policy rule by uuid and grouped by that rule's break type and paid flag. `isWaived` separately
 * checks whether a break's start time falls within a waived segment for the same rule.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType
import org.joda.time.DateTime

data class ShiftWaivedBreak(val breakType: BreakType? = null, val isPaid: Boolean? = null, var count: Int = 0)

fun getWaivedBreaks(
    breakSummary: BreakSummary?,
    policyRules: List<PolicyRule>,
): List<ShiftWaivedBreak> {
    val swbList = mutableMapOf<String, ShiftWaivedBreak>()
    /**
     * With no summary, the result is an empty list.
     */
    if (breakSummary == null) return swbList.values.toList()

    val breakWaivers =
        breakSummary.missingBreaks?.flatMap { it.waivedBreakSegments }

    /**
     * A waiver whose rule uuid matches no policy rule is skipped. When several rules match, the
     * first one is used.
     */
    breakWaivers?.forEach { waiver ->
        val rule = policyRules.firstOrNull { it.uuid == waiver.breakPolicyRuleUuid }
        rule?.let {
            addWaivedBreak(swbList, shiftWaivedBreak = ShiftWaivedBreak(it.type, it.isPaid))
        }
    }

    return swbList.values.toList()
}

// Groups waived breaks by type and paid flag, counting occurrences
private fun addWaivedBreak(
    swbList: MutableMap<String, ShiftWaivedBreak>,
    shiftWaivedBreak: ShiftWaivedBreak,
) {
    // The key joins the string forms of both values. Nulls render as "null", so a null type and a
    // null paid flag still form a valid group key.
    val id = "${shiftWaivedBreak.breakType}${shiftWaivedBreak.isPaid}"
    if (swbList.containsKey(id)) {
        swbList[id]?.count = swbList[id]?.count?.plus(1)!!
    } else {
        // The first instance is stored with count 1, and later matches only increment it. Three
        // waivers of one type and paid flag give a single entry with count 3.
        shiftWaivedBreak.count = 1
        swbList[id] = shiftWaivedBreak
    }
}

fun isWaived(
    waivedBreakSegments: List<WaivedBreakSegment>?,
    shiftBreakStartTime: DateTime?,
    shiftBreakRuleUuid: String?,
): Boolean {
    // A break without a start time or a rule uuid is never treated as waived.
    if (shiftBreakStartTime == null || shiftBreakRuleUuid == null) {
        return false
    }

    return waivedBreakSegments?.firstOrNull {
        // Both bounds are inclusive, so a break starting exactly at a segment's start or end
        // counts as waived.
        it.breakPolicyRuleUuid == shiftBreakRuleUuid &&
                (shiftBreakStartTime.isAfter(it.startTime) || shiftBreakStartTime.isEqual(it.startTime)) &&
                (shiftBreakStartTime.isBefore(it.endTime) || shiftBreakStartTime.isEqual(it.endTime))
    } != null
}
