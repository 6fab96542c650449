package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.models.CompanyBreakPolicy
import com.telmedor.money.timetracking.domain.models.MissedBreakAcknowledgement
import com.telmedor.money.timetracking.domain.models.MissingBreakItemView
import com.telmedor.money.timetracking.domain.models.ShiftMissingBreak
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer
import com.telmedor.ui.views.GustoDrawerEvent

/**
 * The clock-out drawer listing the shift's skipped breaks. The user says whether they skipped them
 * voluntarily; Save hands back the breaks with that answer, split into those that belong to a
 * policy rule (first) and those that do not (second). Save stays disabled until an answer is set.
 */
@Composable
fun DrawerSkippedBreak(
    missedBreaks: List<ShiftMissingBreak>,
    isMultiDayShift: Boolean,
    companyBreakPolicyUI: CompanyBreakPolicy?,
    onClockOutWithBreaks: (Pair<List<ShiftMissingBreak>, List<ShiftMissingBreak>>) -> Unit,
) {
    var voluntarilySkipped by remember(missedBreaks) { mutableStateOf<Boolean?>(null) }
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = neutral0)
            .padding(dimensionResource(R.dimen.medium_padding)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.small_padding)),
    ) {
        GustoText(
            modifier = Modifier.testTag(DrawerSkippedBreakTestTags.TITLE.name),
            text = pluralStringResource(R.plurals.skipped_breaks_drawer_title, missedBreaks.size, missedBreaks.size),
            style = withColor(workmateTypography.title, neutral1900),
        )
        if (isMultiDayShift) {
            GustoText(
                text = stringResource(R.string.skipped_breaks_drawer_overnight),
                style = withColor(workmateTypography.body, neutral1900),
            )
        }
        missedBreaks.forEach { MissingBreakItemView(it, context) }
        if (companyBreakPolicyUI?.hasBreakPremium == true) {
            GustoText(
                text = stringResource(R.string.break_premium_subtext_label),
                style = withColor(workmateTypography.body, neutral1900),
            )
        }
        SkippedBreakOption(
            tag = DrawerSkippedBreakTestTags.VOLUNTARILY_INVALID_OPTION,
            text = stringResource(R.string.skipped_break_voluntary),
            selected = voluntarilySkipped == true,
            onSelect = { voluntarilySkipped = true },
        )
        SkippedBreakOption(
            tag = DrawerSkippedBreakTestTags.NOT_VOLUNTARILY_INVALID_OPTION,
            text = stringResource(R.string.skipped_break_involuntary),
            selected = voluntarilySkipped == false,
            onSelect = { voluntarilySkipped = false },
        )
        FilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(DrawerSkippedBreakTestTags.SAVE_BUTTON.name),
            text = stringResource(R.string.break_premium_save_button),
            enabled = voluntarilySkipped != null,
            onClick = {
                val answer = voluntarilySkipped ?: return@FilledButton
                onClockOutWithBreaks(
                    missedBreaks
                        .map { it.copy(voluntarilyInvalid = answer) }
                        .partition { !it.breakPolicyRuleUuid.isNullOrEmpty() }
                )
            },
        )
    }
}

@Composable
private fun SkippedBreakOption(
    tag: DrawerSkippedBreakTestTags,
    text: String,
    selected: Boolean,
    onSelect: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag.name)
            .selectable(selected = selected, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onSelect)
        GustoText(text = text, style = withColor(workmateTypography.body, neutral1900))
    }
}

/**
 * Gives each skipped break the type of its policy rule when it has none, and numbers the breaks of
 * one type ("1", "2", ...) when that type was skipped more than once.
 */
fun List<ShiftMissingBreak>?.addSkippedBreakText(policy: CompanyBreakPolicy?): List<ShiftMissingBreak> {
    val typed = orEmpty().map { missed ->
        missed.copy(
            breakType = missed.breakType
                ?: policy?.rules?.firstOrNull { it.uuid == missed.breakPolicyRuleUuid }?.type,
            hasBreakPremium = missed.hasBreakPremium ?: policy?.hasBreakPremium,
        )
    }
    val counts = typed.groupingBy { it.breakType }.eachCount()
    val seen = mutableMapOf<Any?, Int>()
    return typed.map { missed ->
        if ((counts[missed.breakType] ?: 0) > 1) {
            val number = (seen[missed.breakType] ?: 0) + 1
            seen[missed.breakType] = number
            missed.copy(numText = number.toString())
        } else {
            missed
        }
    }
}

/**
 * The acknowledgements a clock-out sends for the breaks the skipped-break drawer handed back.
 */
fun Pair<List<ShiftMissingBreak>, List<ShiftMissingBreak>>.toMissedBreakAcknowledgements(): List<MissedBreakAcknowledgement> =
    (first + second).map { missed ->
        MissedBreakAcknowledgement(
            breakPolicyRuleUuid = missed.breakPolicyRuleUuid.orEmpty(),
            breakWaiverEligible = missed.breakWaiverEligible,
            name = missed.breakType?.name.orEmpty(),
            voluntarilyInvalid = missed.voluntarilyInvalid,
        )
    }

/**
 * Opens the skipped-break drawer over [activity]; [onClockOutWithBreaks] gets the drawer's answer,
 * after which the drawer closes.
 */
fun showSkippedBreaksDrawer(
    activity: FragmentActivity,
    missedBreaks: List<ShiftMissingBreak>,
    companyBreakPolicy: CompanyBreakPolicy?,
    hasOvernightMissedBreak: Boolean,
    onClockOutWithBreaks: (Pair<List<ShiftMissingBreak>, List<ShiftMissingBreak>>) -> Unit,
) {
    activity.showDrawer(R.layout.drawer_skipped_breaks) { drawer, event ->
        if (event == GustoDrawerEvent.DRAWER_SHOWING) {
            drawer.contentView
                .findViewById<androidx.compose.ui.platform.ComposeView>(R.id.drawerSkippedBreaksComposeContent)
                .setContent {
                    DrawerSkippedBreak(
                        missedBreaks = missedBreaks.addSkippedBreakText(companyBreakPolicy),
                        isMultiDayShift = hasOvernightMissedBreak,
                        companyBreakPolicyUI = companyBreakPolicy,
                        onClockOutWithBreaks = { breaks ->
                            onClockOutWithBreaks(breaks)
                            drawer.dismiss()
                        },
                    )
                }
        }
    }
}

@Preview
@Composable
private fun DrawerSkippedBreakPreview() {
    DrawerSkippedBreak(
        missedBreaks = emptyList(),
        isMultiDayShift = false,
        companyBreakPolicyUI = null,
        onClockOutWithBreaks = {},
    )
}
