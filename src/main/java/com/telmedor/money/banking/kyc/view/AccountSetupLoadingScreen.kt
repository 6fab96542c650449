/*
 * Shows a full-screen loading state while the account is being set up. It stacks a card image, a
 * centered title and a progress spinner in a column on the neutral0 background, centered on both
 * axes. Each element is tagged with a constant from AccountSetupLoadingScreenTestTags so UI tests
 * can find it.
 */
package com.telmedor.money.banking.kyc.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.telmedor.compose.largePadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.GustoPreviews
import com.telmedor.ui.R

/**
 * KYC account setup loading state.
 */
@Composable
fun AccountSetupLoadingScreen(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied first. The background comes before the bottom padding, so
    // the padded strip is filled with neutral0 as well.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = neutral0)
            .padding(bottom = largePadding())
            .testTag(AccountSetupLoadingScreenTestTags.LOADING_ROOT),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it. Because size is applied before padding, the bottom padding falls inside the fixed
        // icon size and makes the drawn image smaller.
        Image(
            painter = painterResource(R.drawable.ic_card),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(com.telmedor.money.banking.R.dimen.account_setup_loading_icon_size))
                .padding(bottom = largePadding())
                .testTag(AccountSetupLoadingScreenTestTags.IMAGE),
        )

        // Center alignment keeps the title centered if it wraps onto more than one line.
        Text(
            text = stringResource(com.telmedor.android.R.string.common_setting_up_account),
            modifier = Modifier
                .padding(
                    top = smallPadding(),
                    bottom = largePadding()
                )
                .testTag(AccountSetupLoadingScreenTestTags.TITLE),
            style = workmateTypography.title.withColor(color = neutral1900),
            textAlign = TextAlign.Center
        )

        // No progress value is passed, so the spinner is indeterminate and keeps spinning until
        // the caller removes the screen.
        CircularProgressIndicator(
            modifier = Modifier
                .padding(bottom = largePadding())
                .testTag(AccountSetupLoadingScreenTestTags.PROGRESS),
            color = brand800
        )
    }
}

/**
 * Renders the screen with its default modifier for design-time previews.
 */
@GustoPreviews
@Composable
fun AccountSetupLoadingScreenPreview() {
    AccountSetupLoadingScreen()
}
