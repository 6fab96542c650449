/*
 * Renders a fixed block with two full-width, left-aligned texts taken from string resources: a
 * headline styled with neutral1900, and a body description below it styled with neutral1400. It
 * takes no parameters and reads no state, so every composition shows the same content.
 */
package com.telmedor.money.savings.overview.view.drawers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.gustosavings.R

/**
 * Savings Overview Account Balance Drawer: a headline and a description of the account balance.
 */
@Composable
fun AccountBalanceDrawer() {
    // The outer Column fills the width, applies medium padding on every side, and stacks its
    // children from the top along the start edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(mediumPadding()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The headline has no padding of its own, so it sits directly inside the Column's inset.
        GustoText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.savings_overview_account_balance),
            style = workmateTypography.headline.withColor(neutral1900),
            textAlign = TextAlign.Left
        )
        // Medium top padding separates the description from the headline, and large bottom padding
        // leaves more space below the block.
        GustoText(
            modifier = Modifier
                .padding(
                    top = mediumPadding(),
                    bottom = largePadding()
                )
                .fillMaxWidth(),
            text = stringResource(R.string.savings_overview_account_balance_drawer_desc),
            style = workmateTypography.body.withColor(neutral1400),
            textAlign = TextAlign.Left
        )
    }
}
