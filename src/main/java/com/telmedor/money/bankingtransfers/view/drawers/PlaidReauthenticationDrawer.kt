/*
 * Shows a scrollable drawer that asks the user to reauthenticate a Plaid connection. It stacks an
 * illustration, a title, a description and a Continue button. The drawer holds no state of its own
 * and only reports the button tap through the callback, so the caller decides what happens next. A
 * preview renders it with a no-op callback.
 */
package com.telmedor.money.bankingtransfers.view.drawers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.bankingtransfers.R

@Composable
fun PlaidReauthenticationDrawer(
    onContinueTapped: () -> Unit,
) {
    // Wrapping the column in ScrollingColumnWithBottomIndicator lets the content scroll when the
    // text is taller than the drawer, so the Continue button can still be reached on small screens
    // or with large fonts.
    ScrollingColumnWithBottomIndicator(scrollContent = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = neutral0)
                .padding(largePadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it and rely on the title and description text.
            Image(
                painter = painterResource(id = R.drawable.ic_hand_phone),
                contentDescription = null,
            )

            // Horizontal padding is zero because the column's largePadding already insets the
            // sides, and the vertical mediumPadding spaces the title from the image and the
            // description.
            GustoText(
                text = stringResource(R.string.plaid_reauthenticate_drawer_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = mediumPadding()),
                style = workmateTypography.title.withColor(color = neutral1900),
            )

            GustoText(
                text = stringResource(R.string.plaid_reauthenticate_drawer_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 0.dp, vertical = mediumPadding()),
                style = workmateTypography.body.withColor(color = neutral1400),
            )

            // The click only forwards to onContinueTapped, and nothing here dismisses the drawer,
            // so closing it is left to the caller.
            FilledButton(
                textRes = R.string.common_continue,
                onClick = { onContinueTapped() },
            )
        }
    })
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(showBackground = true)
private fun PlaidReauthenticationDrawerPreview() {
    // An empty callback lets the preview render without any navigation or view model behind it.
    PlaidReauthenticationDrawer(
        onContinueTapped = {},
    )
}
