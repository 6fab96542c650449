/*
 * Shows a warning row for a waived break being edited, using the policy rule whose uuid matches
 * the segment's breakPolicyRuleUuid. Three resource-string helpers give the paid status, break
 * type and duty wording, which fill one localized string shown beside a tinted check icon. The
 * preview passes a one-rule list so the row renders.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.withColor
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.PolicyRule
import com.telmedor.money.timetracking.domain.models.WaivedBreakSegment
import com.telmedor.money.timetracking.domain.models.getBreakDutyResourceString
import com.telmedor.money.timetracking.domain.models.getBreakTypeResourceString
import com.telmedor.money.timetracking.domain.models.getIsPaidResourceString
import com.telmedor.ui.extensions.capitalize

import org.joda.time.DateTime

@Composable
fun EditBreakWaivedBreakWarning(
    waivedBreak: WaivedBreakSegment,
    policyRules: List<PolicyRule>,
) {
    // Nothing is shown when the waived break's policy rule is not in the list.
    val breakRule = policyRules.firstOrNull { it.uuid == waivedBreak.breakPolicyRuleUuid } ?: return

    // Each helper returns a function that is invoked for its text. The argument order must follow
    // the format string's placeholders: paid status is capitalized to start the sentence, and the
    // type is lowercased to read mid-sentence.
    val warningText = stringResource(
        R.string.edit_waived_break_warning_text,
        getIsPaidResourceString(breakRule.isPaid).invoke().capitalize(),
        getBreakTypeResourceString(breakRule.type).invoke().lowercase(),
        getBreakDutyResourceString(breakRule.type, breakRule.isPaid).invoke()
    )

    // Top alignment keeps the icon level with the first line of text when the message wraps.
    Row(
        modifier = Modifier.padding(vertical = mediumPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The null contentDescription leaves the icon out of screen-reader output, since the text
        // carries the message.
        Image(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier.padding(end = dimensionResource(R.dimen.small_padding)),
            colorFilter = ColorFilter.tint(brand800)
        )

        GustoText(text = warningText, style = Typeface.size100.withColor(neutral1200))
    }
}

@Preview
@Composable
private fun EditBreakWaivedBreakWarningPreview() {
    // The segment and both id strings in the rule are all "1", so the rule lookup succeeds and the
    // preview does not render empty.
    EditBreakWaivedBreakWarning(
        waivedBreak = WaivedBreakSegment(DateTime.now(), DateTime.now(), "1"),
        policyRules = listOf(
            PolicyRule(
                "1",
                "1",
                BreakType.MEAL,
                false,
                10
            )
        )
    )
}
