package com.telmedor.money.dashboard.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import com.telmedor.compose.GustoDivider
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.money.dashboard.R

/**
 * Historical card body: a label with an optional title, followed by an optional tappable detail row.
 *
 * @param detailTitle when non-null, a divider and a clickable row showing it are added.
 * @param onHistoricalDetail invoked when the detail row is tapped.
 */
@Composable
fun ColumnScope.MoneyHistoricalCardContent(
    detailTitle: String?,
    periodThrough: String,
    subtitle: String?,
    onHistoricalDetail: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingToken.Base.S400.value),
        verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S300.value),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingToken.Base.S200.value),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(SpacingToken.Base.S50.value),
            ) {
                WorkbenchText(
                    text = StringData.RawValue(periodThrough),
                    typeface = TypefaceToken.Label,
                    color = WorkbenchTheme.colors.onSurface,
                )
                // When subtitle is null, only the label shows, and spacedBy adds no empty gap for
                // it.
                subtitle?.let {
                    WorkbenchText(
                        text = StringData.RawValue(it),
                        typeface = TypefaceToken.Title,
                        color = WorkbenchTheme.colors.onSurfaceVariant,
                    )
                }
            }
        }
    }
    // Emitted into the caller's ColumnScope, so the divider and detail row stack under the padded
    // block. When detailTitle is null, neither the divider nor any tappable area appears.
    detailTitle?.let { detail ->
        GustoDivider()
        Row(
            modifier = Modifier
                .clickable(role = Role.Button, onClick = onHistoricalDetail)
                .padding(SpacingToken.Base.S400.value),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center,
        ) {
            // Weight makes the text take the spare width, which pushes the chevron to the row's
            // end.
            WorkbenchText(
                text = StringData.RawValue(detail),
                typeface = TypefaceToken.Body,
                color = WorkbenchTheme.colors.primary,
                modifier = Modifier.weight(1f),
            )
            // The chevron is decorative, so it has no description; the detail text carries the
            // meaning.
            Icon(
                painter = painterResource(R.drawable.ic_wb_chevron_right),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(IconSize.Small.sizeRes)),
                tint = WorkbenchTheme.colors.primary,
            )
        }
    }
}
