/*
 * Checks a proposed break against a policy rule before it is added or edited, computing every
 * result once when the object is built. The break counts as late when its start falls after the
 * end of the preceding work segment, and short when its length is under the rule's duration. A
 * waiver overrides both flags for validity, and the label, icon and icon colour all follow from
 * these flags.
 */
package com.telmedor.money.timetracking.ui.helpers

import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.warning500
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.ClockTime
import com.telmedor.money.timetracking.domain.models.LateBreaksWithInfo
import com.telmedor.money.timetracking.domain.models.MissingTimeSegment
import com.telmedor.money.timetracking.domain.models.PolicyRule
import com.telmedor.money.timetracking.domain.models.WaivedBreakSegment
import com.telmedor.money.timetracking.domain.models.convertToClockTime
import com.telmedor.money.timetracking.domain.models.isWaived
import org.joda.time.DateTime

/**
 * This Helper Data Class Allows Logic to be Validated BEFORE Adding/Editing a Break when validation results are provided
 *
 */
data class EditBreakValidation(
    val startTime: DateTime,
    val breakLength: Int?,
    val policyRule: PolicyRule,
    val lateBreak: LateBreaksWithInfo?,
    val missingBreaks: List<MissingTimeSegment>,
    val waivedBreakSegments: List<WaivedBreakSegment>
) {
    /**
     * Property initializers run top to bottom, so isWaived and buildResourceString can read isLate
     * and isShort only because those are declared above them; moving these lines would make those
     * reads see false.
     */
    val isLate = validateIsLate()
    val isShort = validateIsShort()
    val isWaived = validateIsWaived()
    val resourceString = buildResourceString()
    /**
     * A break is invalid only when it is late or short and not waived.
     */
    val isBreakValid = if (!isWaived && (isLate || isShort)) false else true
    val icon = if (isBreakValid) R.drawable.ic_check else R.drawable.ic_warning_triangle
    val iconColor = if (isBreakValid) brand800 else warning500

    fun buildResourceString(): ResourceString {
        if (isWaived) {
            return R.string.edit_break_validation_complies_label.resourceString()
        }
        // Picks the last segment in list order whose end the start time is after; this is only a
        // fallback, because lateBreak's segment end wins when it is set.
        val segment = missingBreaks.findLast { startTime.convertToClockTime()?.after(it.endTime) == true }
        val endOfPreviousSegment: ClockTime? = lateBreak?.forTimeSegmentEndTime.convertToClockTime()
            ?: segment?.endTime
        val startClockTime = startTime.convertToClockTime()
        var hoursLate = 0
        var remainingMinutes = 0
        if (endOfPreviousSegment != null && startClockTime != null) {
            // Minutes from the previous segment's end to the start, split into hours and minutes:
            // an end of 12:30 and a start of 14:05 give 845 - 750 = 95, which is 1 hour 35
            // minutes.
            val difference = startClockTime.hourOfDay * 60 + startClockTime.minute -
                endOfPreviousSegment.hourOfDay * 60 - endOfPreviousSegment.minute
            hoursLate = difference / 60
            remainingMinutes = difference % 60
        }
        return when {
            isShort && isLate -> R.string.edit_break_validation_delayed_shortened_label.resourceString(policyRule.breakDurationMins,
                hoursLate,
                remainingMinutes
            )
            isShort -> R.string.edit_break_validation_shortened_label.resourceString(policyRule.breakDurationMins)
            isLate -> R.string.edit_break_validation_delayed_label.resourceString(hoursLate, remainingMinutes)
            // When the break is neither late nor short and no length has been entered yet, the
            // placeholder is shown instead of a compliance label.
            breakLength == null -> R.string.empty_string_placeholder.resourceString()
            else -> R.string.edit_break_validation_complies_label.resourceString()
        }
    }

    fun validateIsLate(): Boolean {
        // Rest breaks are never late, so they can only be flagged as short.
        if (policyRule.type == BreakType.REST) {
            return false
        }
        val segment = missingBreaks.findLast { startTime.convertToClockTime()?.after(it.endTime) == true }
        val endOfPreviousSegment: ClockTime? = lateBreak?.forTimeSegmentEndTime.convertToClockTime()
            ?: segment?.endTime
        return endOfPreviousSegment != null &&
            startTime.convertToClockTime()?.after(endOfPreviousSegment) == true
    }

    /**
     * A null length is never short.
     */
    fun validateIsShort() = breakLength != null && breakLength < policyRule.breakDurationMins

    fun validateIsWaived(): Boolean {
        // A late break's waiver comes from the late-break info; otherwise the waived segments are
        // matched against the start time and the rule's uuid.
        return if (isLate) {
            lateBreak?.breakWaiverEligible == true
        } else {
            isWaived(waivedBreakSegments, startTime, policyRule.uuid)
        }
    }
}
