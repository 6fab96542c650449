package com.telmedor.money.banking.directDeposit.view.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * paycheckSplit is shown inside the description text and may be null.
 */
@Composable
fun DirectDepositSuccessScreen(
    modifier: Modifier = Modifier,
    paycheckSplit: String?,
    onDonePressed: () -> Unit,
    onPaycheckSplitterPressed: () -> Unit,
) {
    GustoTheme {
        val systemUiController = rememberSystemUiController()
        // Keyed on Unit, this runs once when the screen enters composition, not on every
        // recomposition. Dark icons keep the status bar readable against the light neutral0 color.
        // Nothing here restores the previous color when the screen leaves.
        LaunchedEffect(Unit) {
            systemUiController.setStatusBarColor(neutral0, darkIcons = true)
        }

        ScrollingColumnWithBottomIndicator(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White),
            scrollContent = {
                Box(
                    contentAlignment = Alignment.TopEnd,
                ) {
                    Column(
                        modifier = Modifier.padding(mediumPadding()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The Spacer has no content, so its size comes only from the padding on
                        // every side, giving twice xxxLargePadding of height above the image.
                        Spacer(modifier = Modifier.padding(xxxLargePadding()))
                        // A null contentDescription makes accessibility services skip the image as
                        // decorative. The title below carries the message.
                        Image(
                            painter = painterResource(id = R.drawable.ic_thumbs_up_no_background),
                            contentDescription = null,
                            modifier = Modifier.padding(top = largePadding())
                        )
                        Text(
                            text = stringResource(id = R.string.direct_deposit_success_title),
                            modifier = Modifier.padding(top = largePadding()),
                            textAlign = TextAlign.Center,
                            style = workmateTypography.titleLarge.withColor(neutral1900)
                        )
                        // A null split is replaced with an empty string, so the format argument is
                        // always supplied and the sentence renders with that slot left blank.
                        Text(
                            text = stringResource(id = R.string.direct_deposit_success_desc, paycheckSplit ?: ""),
                            modifier = Modifier.padding(top = mediumPadding()),
                            textAlign = TextAlign.Center,
                            style = workmateTypography.body.withColor(neutral1900),
                        )
                    }
                }
            },
            pinnedContent = {
                Column(
                    modifier = Modifier.padding(mediumPadding()),
                    horizontalAlignment = Alignment.Start,
                ) {
                    FilledButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = mediumPadding()),
                        text = stringResource(id = R.string.common_done),
                        onClick = onDonePressed,
                    )
                    // Vertical padding adds space below the last button as well as between the two
                    // buttons.
                    OutlinedButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = mediumPadding()),
                        text = stringResource(id = R.string.direct_deposit_success_view_paycheck_split),
                        onClick = onPaycheckSplitterPressed
                    )
                }
            }
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun DirectDepositSuccessScreenPreview() {
    GustoTheme {
        DirectDepositSuccessScreen(
            paycheckSplit = "Checking $100, Savings $50, remainder Check",
            onDonePressed = {},
            onPaycheckSplitterPressed = {}
        )
    }
}
