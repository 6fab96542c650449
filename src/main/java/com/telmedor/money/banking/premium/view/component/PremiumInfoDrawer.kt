/*
 * Renders a stateless, vertically stacked information sheet about a premium tier. It shows an
 * icon, a title, a description filled with the deposit amount and window, a bold heading,
 * value-props text filled with the APY, a restrictions footnote, and two full-width action
 * buttons. The caller supplies display-ready strings and the two click callbacks, and the
 * component forwards those callbacks unchanged. The preview function renders it with sample
 * values.
 */
package com.telmedor.money.banking.premium.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * The three string parameters are inserted verbatim into format resources, so they must already be
 * formatted for display, such as "$500", "45" and "2%" in the preview.
 */
@Composable
fun PremiumInfoDrawer(
    qualifyingDepositAmount: String,
    qualifyingDepositWindow: String,
    premiumApy: String,
    onClosePressed: () -> Unit,
    onMoreDetailsPressed: () -> Unit,
) {
    // The column centers each child horizontally, and mediumPadding surrounds the whole content. A
    // child spans the full width only when its own modifier asks for it.
    Column(
        modifier = Modifier
            .padding(mediumPadding())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the icon as decorative, so screen readers skip it.
        Image(painter = painterResource(id = R.drawable.ic_premium_level_up), contentDescription = null)

        Text(
            text = stringResource(R.string.premium_info_drawer_title),
            modifier = Modifier.padding(top = largePadding()),
            textAlign = TextAlign.Center,
            style = withColor(workmateTypography.titleLarge, neutral1900),
        )

        // The amount and window are passed positionally, so their order must match the placeholder
        // order in premium_info_drawer_desc.
        Text(
            text = stringResource(R.string.premium_info_drawer_desc, qualifyingDepositAmount, qualifyingDepositWindow),
            modifier = Modifier.padding(top = smallPadding()),
            textAlign = TextAlign.Center,
            style = withColor(workmateTypography.body, neutral1400),
        )

        // This Text does not fill the width, so the column centers it as a block. TextAlign.Left
        // only changes how its lines line up if the heading wraps.
        Text(
            text = stringResource(R.string.premium_info_drawer_value_props_title),
            modifier = Modifier.padding(top = largePadding()),
            textAlign = TextAlign.Left,
            style = withColor(workmateTypography.body, neutral1400).bold(),
        )

        // The premiumApy value fills this resource's placeholder.
        Text(
            text = stringResource(R.string.premium_info_drawer_value_props, premiumApy),
            modifier = Modifier.padding(top = smallPadding()),
            textAlign = TextAlign.Center,
            style = withColor(workmateTypography.body, neutral1400),
        )

        Text(
            text = stringResource(R.string.premium_info_drawer_restrictions),
            modifier = Modifier.padding(top = smallPadding()),
            textAlign = TextAlign.Center,
            style = withColor(workmateTypography.footnote, neutral1400),
        )

        // Close is the filled, primary action. Its top padding separates it from the footnote.
        FilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = mediumPadding(),
                ),
            text = stringResource(R.string.common_close),
            onClick = onClosePressed,
        )

        // Vertical padding adds space between the two buttons and also forms the sheet's bottom
        // margin.
        OutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = mediumPadding(),
                ),
            text = stringResource(R.string.common_more_details),
            onClick = onMoreDetailsPressed,
        )
    }
}

/**
 * Shows the drawer on a neutral0 background with sample values and no-op callbacks.
 */
@Composable
@CodeCoverageTreatFunctionAsGenerated
private fun PremiumInfoDrawerPreview() {
    Column(
        modifier = Modifier.background(neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PremiumInfoDrawer(
            qualifyingDepositAmount = "$500",
            qualifyingDepositWindow = "45",
            premiumApy = "2%",
            onClosePressed = { },
            onMoreDetailsPressed = { },
        )
    }
}
