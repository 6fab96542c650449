package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R
import com.telmedor.money.dashboard.model.MoneySummaryRowUi

/**
 * One summary row: a label with an optional icon on the start side and its value on the end side.
 */
@Composable
private fun MoneyHistoricalRow(ui: MoneySummaryRowUi) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label group all width left over after the value, which pushes the
        // value to the row's end edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S100.value),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WorkbenchText(
                data = StringData.RawValue(ui.label),
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.onSurfaceVariant,
            )
            // The icon is drawn only when iconId is set; its null contentDescription leaves the
            // label text to carry the meaning.
            ui.iconId?.let { iconId ->
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(IconSize.Small.sizeRes)),
                    tint = WorkbenchTheme.colors.onSurfaceVariant,
                )
            }
        }
        WorkbenchText(
            data = StringData.RawValue(ui.value),
            typeface = TypefaceToken.Label,
            color = if (ui.isEmphasized) {
                // Emphasized values use the error colour.
                WorkbenchTheme.colors.error
            } else {
                WorkbenchTheme.colors.onSurface
            },
        )
    }
}

// One dot per page; the selected page's dot is drawn in the stronger colour.
@Composable
private fun MoneySpendPagerIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    selectedPage: Int,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
        verticalAlignment = Alignment.Top,
    ) {
        // A pageCount of zero or less draws no dots, and a selectedPage outside 0 until pageCount
        // leaves every dot in the outline colour.
        repeat(pageCount) { page ->
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.money_spend_pager_dot_size))
                    .clip(CircleShape)
                    .background(
                        if (page == selectedPage) {
                            WorkbenchTheme.colors.onSurface
                        } else {
                            WorkbenchTheme.colors.outline
                        },
                    ),
            )
        }
    }
}
