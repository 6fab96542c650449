/*
 * Draws one row of account details: a title on the left, a right-aligned bold description, and an
 * optional caret for navigation rows. The whole row responds to taps only when the item has a
 * click handler, and taps show no ripple. A description that starts CONCEALED shows a reveal
 * prompt until tapped. After that, local remembered state switches it to REVEALED for as long as
 * the row stays composed.
 */
package com.telmedor.money.savings.overview.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.clickableIf
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R
import com.telmedor.money.savings.overview.view.components.AccountItemDescStyle.CONCEALED
import com.telmedor.money.savings.overview.view.components.AccountItemDescStyle.REVEALED

@Composable
internal fun AccountDetailsItem(data: AccountDetailsItemInfo) {
    // onClick is remembered with data as its key, so a new data instance gives a new lambda that
    // calls the current handler.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(neutral0)
            .clickableIf(
                condition = data.onItemClicked != null,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(data) { { data.onItemClicked?.invoke() } },
            ).padding(mediumPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Because remember has no key, data.descStyle is read only on first composition. A later
        // data with a different style does not reset it, and leaving composition discards a
        // reveal.
        val descStyle = remember { mutableStateOf(data.descStyle) }
        GustoText(
            text = stringResource(data.title),
            style = workmateTypography.body.withColor(neutral1900),
        )
        // A concealed value shows a reveal prompt until it is tapped.
        val desc = when (descStyle.value) {
            // While concealed, the shared "show" string stands in for the real description.
            CONCEALED -> stringResource(id = R.string.common_show)
            else -> data.desc
        }
        // A weight of 1 lets the description fill the width between title and caret, so
        // TextAlign.End pins it to the right. It can be tapped only while concealed, and its
        // colour follows the current style's textColor.
        GustoText(
            modifier = Modifier
                .weight(weight = 1F)
                .clickableIf(
                    condition = descStyle.value == CONCEALED,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember { { descStyle.value = REVEALED } },
                ).padding(
                    start = 0.dp,
                    top = 0.dp,
                    end = smallPadding(),
                    bottom = 0.dp,
                ),
            text = desc,
            style = workmateTypography.body
                .withColor(descStyle.value.textColor)
                .bold(),
            textAlign = TextAlign.End,
        )
        // The caret is centred vertically even though the row aligns its children to the top. A
        // null content description marks it as decorative.
        if (data.isNavigationItem) {
            Image(
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.ic_caret_round_right),
                contentDescription = null,
            )
        }
    }
}
