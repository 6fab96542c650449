package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R

/**
 * A horizontal row showing an account title, subtitle, and a trailing amount.
 *
 * @param modifier Modifier for the row.
 * @param title The primary label for the account.
 * @param subtitle The secondary label.
 * @param amount The balance text shown at the trailing edge.
 * @param leadingIcon Optional composable displayed at the leading edge of the row.
 */
@Composable
fun MoneyAccountRow(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    amount: String,
    leadingIcon: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = SpacingToken.Base.S400.value,
                vertical = SpacingToken.Base.S300.value,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
    ) {
        // With no icon, no box is emitted, so spacedBy adds no leading gap and the text starts at
        // the row padding.
        if (leadingIcon != null) {
            // The fixed circular clip keeps icons of any size or shape inside the same round slot.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.money_account_row_icon_size))
                    .clip(CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                leadingIcon()
            }
        }

        // Weight makes the text column take only the width left after the icon and amount are
        // measured, so long titles and subtitles ellipsize instead of pushing the amount off the
        // row.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            WorkbenchText(
                typography = TypefaceToken.Body,
                content = StringData.RawValue(title),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = WorkbenchTheme.colors.onSurface,
            )
            WorkbenchText(
                typography = TypefaceToken.Caption,
                content = StringData.RawValue(subtitle),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
        }

        // The amount sets no ellipsis and is measured before the weighted column, so it keeps its
        // full width at the trailing edge.
        WorkbenchText(
            typography = TypefaceToken.Body,
            content = StringData.RawValue(amount),
            maxLines = 1,
            color = WorkbenchTheme.colors.onSurface,
        )
    }
}
