package com.telmedor.money.accounts.manage.view.composable.screens.dashboard.sections

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral400
import com.telmedor.money.accounts.R

/**
 * Renders one account-dashboard section inside a neutral-0 [Surface] card: neutral-400
 * hairline border, with corner radius and elevation taken from the card dimension resources.
 * The [content] slot is the section body, laid out in a full-width [Column]; no padding is
 * added here, so each child must apply its own margin if it wants an inset.
 */
@Composable
internal fun ManageAccountDashboardSectionCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier goes on the Surface, so sizing or padding from the caller applies
    // outside the border and elevation shadow, not inside the card.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
        color = neutral0,
        border = BorderStroke(width = hairlineWidth(), color = neutral400),
        elevation = dimensionResource(R.dimen.card_elevation),
    ) {
        // Surface clips its content to the rounded shape, so this full-width neutral0 fill stays
        // inside the card's corners.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(neutral0),
            content = content,
        )
    }
}
