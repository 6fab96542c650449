/*
 * Renders a waived-break entry as a list row: a tinted check icon followed by a one-sentence
 * description. The list view type creates a bare ComposeView, and each bind sets its content to
 * WaivedBreakItemView for the bound item. That composable resolves the paid, break-type and duty
 * texts. It then passes them with the item's count to buildWaivedBreakDescriptionLabel, which
 * picks a plural or singular string resource.
 */
package com.telmedor.money.timetracking.ui.compose

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoPreviews
import com.telmedor.compose.GustoText
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.Brand800
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.withColor
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.timetracking.R
import com.telmedor.money.timetracking.domain.enums.BreakType
import com.telmedor.money.timetracking.domain.models.ShiftWaivedBreak
import com.telmedor.money.timetracking.domain.models.getBreakDutyResourceString
import com.telmedor.money.timetracking.domain.models.getBreakTypeResourceString
import com.telmedor.money.timetracking.domain.models.getIsPaidResourceString
import com.telmedor.ui.adapter.GustoListItemViewType

/**
 * The Int argument to buildView is ignored. bindView replaces the view's content on every bind, so
 * a recycled view shows the newly bound item; any view that is not a ComposeView is left
 * untouched.
 */
internal val WAIVED_BREAK_ITEM_VIEW_TYPE =
    GustoListItemViewType<ShiftWaivedBreak>(
        buildView = { context: Context, _: Int ->
            ComposeView(context)
        },
        bindView = { view, item, _, _ ->
            if (view is ComposeView) {
                view.setContent {
                    WaivedBreakItemView(
                        swb = item,
                    )
                }
            }
        },
    )

internal fun buildWaivedBreakDescriptionLabel(
    count: Int,
    isPaidText: String,
    breakTypeText: String,
    breakDutyText: String,
): ResourceString {
    // A count of 3 selects the plural string with 3 as its first format argument; a count of 1, 0
    // or below selects the singular string, which takes no count.
    return if (count > 1) {
        R.string.shift_waived_breaks_description.resourceString(count, isPaidText, breakTypeText,
            breakDutyText,
        )
    } else {
        R.string.shift_waived_break_description.resourceString(isPaidText, breakTypeText,
            breakDutyText,
        )
    }
}

@Composable
internal fun WaivedBreakItemView(swb: ShiftWaivedBreak) {
    // Comparing with true treats a null isPaid the same as false, both here and in the duty text
    // below.
    val isPaidText = getIsPaidResourceString(swb.isPaid == true).invoke()
    val breakTypeText =
        getBreakTypeResourceString(swb.breakType).invoke().lowercase()
    val breakDutyText = getBreakDutyResourceString(swb.breakType, swb.isPaid == true).invoke()

    // Keyed only on swb, so the label is rebuilt only when a non-equal item arrives, even though
    // the three texts are resolved again on every composition.
    val label = remember(swb) {
        buildWaivedBreakDescriptionLabel(
            count = swb.count,
            isPaidText = isPaidText,
            breakTypeText = breakTypeText,
            breakDutyText = breakDutyText,
        )
    }

    Row(
        modifier =
            Modifier.padding(
                horizontal = 0.dp,
                vertical = smallPadding(),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative. The
        // end padding separates it from the text.
        Image(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            modifier =
                Modifier.padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = dimensionResource(id = R.dimen.small_padding),
                    bottom = 0.dp,
                ),
            colorFilter = ColorFilter.tint(Brand800),
        )
        // The label is a ResourceString, and invoking it here resolves it to the text that is
        // displayed.
        GustoText(
            text = label(),
            style = Typeface.size100.withColor(Neutral1200),
        )
    }
}

@GustoPreviews
@Composable
private fun WaivedBreakItemViewPreview() {
    val swb =
        ShiftWaivedBreak(
            BreakType.MEAL,
            false,
            2,
        )
    WaivedBreakItemView(swb = swb)
}
