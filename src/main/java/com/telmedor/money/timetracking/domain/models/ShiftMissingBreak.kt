/*
 * Turns the missing breaks in a break summary into ShiftMissingBreak rows and shows each one as a
 * warning icon beside a sentence. getMissingBreaks flattens the segments of every missing break.
 * It fills each row's break type from the policy rule whose uuid matches, takes the premium flag
 * from the summary's policy, then sorts the rows by start time. getBreakPremiumText derives a
 * voluntary or approval suffix from those fields, and MissingBreakItemView adds it to the
 * sentence. MISSING_BREAK_ITEM_VIEW_TYPE lets a list adapter host that composable in a
 * ComposeView.
 */
package com.telmedor.money.timetracking.domain.models

import com.telmedor.money.timetracking.domain.enums.BreakType
import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.withColor
import com.telmedor.money.timetracking.R
import com.telmedor.ui.adapter.GustoListItemViewType

/**
 * A null hasBreakPremium counts as no premium in getBreakPremiumText, and a null breakType prints
 * as unknown in the item view.
 */
data class ShiftMissingBreak(
  val startTime: ClockTime,
  val endTime: ClockTime,
  val breakType: BreakType? = null,
  val breakPolicyRuleUuid: String? = "",
  val isPaid: Boolean? = null,
  val breakWaiverEligible: Boolean? = null,
  val voluntarilyInvalid: Boolean? = null,
  val breakPolicyRules: List<PolicyRule>? = null,
  val missedMealBreakWaiver: MissedMealBreakWaiver? = null,
  val skippedRestBreakAcknowledgement: SkippedRestBreakAcknowledgement? = null,
  val numText: String? = null,
  val hasBreakPremium: Boolean? = null,
  val newBreakStartTime: ClockTime? = null,

  )

/**
 * Copies the segment's times and flags, plus the summary's rules, waiver and rest acknowledgement
 * when a summary is given; isPaid, numText and newBreakStartTime keep their defaults.
 */
fun MissingTimeSegment.toShiftMissingBreak(
    hasBreakPremium: Boolean?,
    breakType: BreakType? = null,
    breakSummary: BreakSummary? = null
) = ShiftMissingBreak(
    startTime = startTime,
    endTime = endTime,
    voluntarilyInvalid = voluntarilyInvalid,
    breakWaiverEligible = breakWaiverEligible,
    hasBreakPremium = hasBreakPremium,
    breakType = breakType,
    breakPolicyRules = breakSummary?.breakPolicy?.rules,
    missedMealBreakWaiver = breakSummary?.missedMealBreakWaiver,
    skippedRestBreakAcknowledgement = breakSummary?.skippedRestBreakAcknowledgement
)

fun getMissingBreaks(
    breakSummary: BreakSummary?,
    policyRules: List<PolicyRule>
) : List<ShiftMissingBreak> {
    /**
     * A null summary or null missingBreaks list gives an empty list. The fold joins every missing
     * break's segments into one list before sorting.
     */
    return breakSummary?.missingBreaks
        ?.fold(listOf<ShiftMissingBreak>()) { acc, segment ->
            val shiftMissingBreaks = segment.missingTimeSegment.map { targetSegment ->
                val matchingPolicyRule =
                    policyRules.find { it.uuid == targetSegment.breakPolicyRuleUuid }
                // Every row gets the same premium flag, taken from the summary's policy rather
                // than from the matched rule.
                targetSegment
                    .toShiftMissingBreak(
                        hasBreakPremium = breakSummary.breakPolicy?.hasBreakPremium,
                        breakType = matchingPolicyRule?.type,
                        breakSummary = breakSummary
                    )
            }
            // Sorting uses millis of day only, so segments at 13:00 and 10:30 come out as 10:30
            // then 13:00, whatever their dates.
            acc + shiftMissingBreaks
        }
        ?.sortedBy { it.startTime.localTime.millisOfDay } // sort by startTime
        ?: listOf()
}

/** true -> "Voluntary", otherwise "Involuntary" **/
fun voluntaryBooleanToString(bool: Boolean?): String {
    return if (bool == true) "Voluntary" else "Involuntary"
}

/** true -> "Approved", otherwise "Not Approved" **/
fun approvedBooleanToString(bool: Boolean?): String {
    return if (bool == true) "Approved" else "Not Approved"
}

/**
 * Returns breakPremiumText.
 * e.g. without break premium  ""
 *      rest break  "(Voluntary)" or "(Involuntary)"
 *      waiver-eligible break  "(Voluntary, Approved)" and the like
 *      else ""
 *  @param removeParens If true, return without parens.
**/
fun getBreakPremiumText(item: ShiftMissingBreak, removeParens: Boolean = false): String {
    // Branch order matters: without a premium the text is empty, and a rest break never reaches
    // the waiver branch even when it is waiver eligible.
    return when {
        item.hasBreakPremium != true -> ""

        // A missing acknowledgement defaults to true, giving "(Voluntary)".
        item.breakType == BreakType.REST ->
            "(${
                voluntaryBooleanToString(
                    item.skippedRestBreakAcknowledgement?.voluntarilySkipped ?: true
                )
            })"

        // With acknowledgedByTracker false and no reviewer value this gives "(Involuntary,
        // Approved)".
        item.breakWaiverEligible == true -> "(${
            voluntaryBooleanToString(
                item.missedMealBreakWaiver?.acknowledgedByTracker ?: true
            )
        }, ${
            approvedBooleanToString(
                item.missedMealBreakWaiver?.acknowledgedByReviewer ?: true
            )
        })"

        else -> ""
    }.let { breakPremiumText ->
        if (removeParens)
            // Strips every parenthesis, so "(Voluntary, Approved)" becomes "Voluntary, Approved".
            breakPremiumText
                .replace("(", "")
                .replace(")", "")
        else
            breakPremiumText
    }
}

/**
 * Fills the description string with the lowercased break type label, the lowercased start and end
 * times and the premium text in parentheses. The label is read through the passed context, so a
 * null context or null type gives "unknown".
 */
@Composable
fun MissingBreakItemView(item: ShiftMissingBreak, context: Context?) {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(vertical = smallPadding())
    ) {
        Image(
            painter = painterResource(R.drawable.ic_break_warning),
            contentDescription = null,
            modifier = Modifier.padding(end = dimensionResource(R.dimen.small_padding))
        )

        GustoText(
            text = LocalContext.current.resources.getString(
                R.string.shift_missing_break_description,
                item.breakType?.let { context?.getString(it.label)?.lowercase()
                    ?: "unknown" } ?: "unknown",
                item.startTime.displayStringMeridian().lowercase(),
                item.endTime.displayStringMeridian().lowercase(),
                getBreakPremiumText(item = item)
            ),
            style = Typeface.size100.withColor(neutral1200)
        )
    }
}

/**
 * bindView sets fresh content on each bind and leaves any view that is not a ComposeView
 * unchanged.
 */
val MISSING_BREAK_ITEM_VIEW_TYPE = GustoListItemViewType<ShiftMissingBreak>(
    buildView = { context, _ -> ComposeView(context) }, // View Factory
    bindView = { view, item, _, _ -> // View Binder
        (view as? ComposeView)?.setContent { MissingBreakItemView(item, view.context) }
    }
)

/**
 * Passes a null context, so the break type shows as unknown.
 */
@Preview(showBackground = true)
@Composable
private fun MissingBreakItemViewPreview() {
    MissingBreakItemView(
        item = ShiftMissingBreak(ClockTime(9, 0, 0), ClockTime(5, 0, 1), BreakType.MEAL),
        context = null
    )
}
