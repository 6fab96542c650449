/*
 * Renders a warning row for one invalid break of a shift inside an adapter-driven list. The view
 * type creates a bare ComposeView and, on each bind, sets its content to InvalidBreakItemView.
 * That composable resolves the paid, break-type, duty and reason strings, joins them into a
 * singular or plural description, and shows the result beside a warning icon.
 */
package com.telmedor.money.timetracking.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.BreakInvalidType
import com.telmedor.money.timetracking.domain.models.ShiftInvalidBreak
import com.telmedor.money.timetracking.domain.models.getBreakDutyResourceString
import com.telmedor.money.timetracking.domain.models.getBreakTypeResourceString
import com.telmedor.money.timetracking.domain.models.getIsPaidResourceString
import com.telmedor.ui.adapter.GustoListItemViewType
import java.util.Locale

/**
 * buildView ignores the item and returns an empty ComposeView; bindView replaces its content on
 * every bind, and does nothing if the recycled view is not a ComposeView.
 */
val INVALID_BREAK_ITEM_VIEW_TYPE: GustoListItemViewType<ShiftInvalidBreak> = GustoListItemViewType(
    buildView = { context, _ -> ComposeView(context) },
    bindView = { view, item: ShiftInvalidBreak, _, _ ->
        (view as? ComposeView)?.setContent { InvalidBreakItemView(item) }
    }
)

/**
 * Falls back to the placeholder string when breakInvalidType is null or its label is null.
 */
fun ShiftInvalidBreak.breakInvalidTypeLabel(): ResourceString =
    breakInvalidType?.getLabel()?.resourceString()
        ?: R.string.empty_string_placeholder.resourceString()

// The plural form lowercases the invalid-type text because it follows the count in the sentence.
fun buildInvalidBreakDescriptionLabel(
    count: Int,
    breakInvalidTypeText: String,
    isPaidText: String,
    breakTypeText: String,
    breakDutyText: String
): ResourceString =
    if (count > 1) {
        // Only counts above 1 take this branch; a count of 1, 0 or below uses the singular
        // template, which has no count argument. For example, count 2 with reason "Missing" passes
        // "missing" after the count.
        R.string.shift_invalid_breaks_description.resourceString(count,
            breakInvalidTypeText.lowercase(Locale.ROOT),
            isPaidText,
            breakTypeText,
            breakDutyText
        )
    } else {
        R.string.shift_invalid_break_description.resourceString(breakInvalidTypeText,
            isPaidText,
            breakTypeText,
            breakDutyText
        )
    }

@Composable
fun InvalidBreakItemView(item: ShiftInvalidBreak) {
    // A null isPaid counts as unpaid, the same as false.
    val invalidBreakType =
        if (item.isPaid == true) getIsPaidResourceString(true)() else getIsPaidResourceString(false)()
    // Locale.ROOT keeps the lowercasing the same on every device locale.
    val invalidBreakCategory = getBreakTypeResourceString(item.breakType)().lowercase(Locale.ROOT)
    val invalidBreakReason = item.breakInvalidTypeLabel()()
    // Uses the same null-as-unpaid rule as the paid text, so the two strings stay consistent.
    val breakDuty = getBreakDutyResourceString(item.breakType, item.isPaid == true)()
    // The built description is kept across recompositions and is rebuilt only when item changes by
    // equality.
    val description = remember(item) {
        buildInvalidBreakDescriptionLabel(
            item.count,
            invalidBreakReason,
            invalidBreakType,
            invalidBreakCategory,
            breakDuty
        )
    }

    Row(modifier = Modifier.padding(vertical = smallPadding()), verticalAlignment = Alignment.CenterVertically) {
        // The null content description marks the icon as decorative, so screen readers read only
        // the text.
        Image(
            painter = painterResource(id = R.drawable.ic_break_warning),
            contentDescription = null,
            modifier = Modifier.padding(end = dimensionResource(id = R.dimen.small_padding))
        )
        GustoText(
            text = description(),
            style = withColor(Typeface.size100, neutral1200)
        )
    }
}

@Preview
@Composable
private fun InvalidBreakItemViewPreview() {
    // A count of 2 exercises the plural description branch.
    InvalidBreakItemView(
        ShiftInvalidBreak(
            breakType = BreakType.MEAL,
            isPaid = false,
            count = 2,
            breakInvalidType = BreakInvalidType.MISSING
        )
    )
}
