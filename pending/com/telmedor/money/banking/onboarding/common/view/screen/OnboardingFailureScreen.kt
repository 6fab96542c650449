package com.telmedor.money.banking.onboarding.common.view.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.onboarding.common.model.KycOnboardingFailureStatus
import com.telmedor.money.banking.view.FailureStatusUIData

/**
 * Shows a failure status with an image, a title, a description and a pinned continue button. Any
 * text missing from statusUIData comes from the status's string resources.
 */
@Composable
fun OnboardingFailureScreen(
    modifier: Modifier = Modifier,
    statusUIData: FailureStatusUIData? = null,
    status: KycOnboardingFailureStatus,
    eventTracking: OnboardingFailureScreenEvents,
    onContinuePressed: () -> Unit = {},
) {
    // The appear event reports the enum constant's name, so renaming a KycOnboardingFailureStatus
    // value changes the reason that gets tracked.
    LaunchedOnce { eventTracking.onAppear(status.name) }
    ScrollingColumnWithBottomIndicator(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
        scrollContent = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Decorative image, so accessibility services skip it.
                Image(
                    painterResource(R.drawable.ic_laptop),
                    contentDescription = null,
                    modifier = Modifier.padding(top = xxLargePadding())
                )
                // Each field of statusUIData overrides its own fallback separately. Only null
                // falls back, so an empty title is shown as empty text.
                GustoText(
                    modifier = Modifier.padding(
                        start = largePadding(),
                        top = largePadding(),
                        end = largePadding()
                    ),
                    text = statusUIData?.title ?: stringResource(status.title),
                    style = workmateTypography.title.withColor(neutral1900),
                    textAlign = TextAlign.Center
                )
                GustoText(
                    modifier = Modifier.padding(
                        start = largePadding(),
                        top = largePadding(),
                        end = largePadding()
                    ),
                    text = statusUIData?.desc ?: stringResource(status.description),
                    style = workmateTypography.body.withColor(neutral1400),
                    textAlign = TextAlign.Center
                )
            }
        },
        pinnedContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(largePadding()),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tap is tracked before onContinuePressed runs, so it is still recorded if the
                // callback navigates away.
                FilledButton(
                    modifier = Modifier
                        .padding(top = largePadding())
                        .fillMaxWidth(),
                    text = statusUIData?.cta ?: stringResource(R.string.premium_welcome_takeover_cta),
                    onClick = { eventTracking.tapContinue(); onContinuePressed() }
                )
            }
        }
    )
}

/**
 * Preview only. It uses no-op event tracking and takes all its text from the DOCUMENTS_REQUIRED
 * resources.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview
private fun OnboardingFailureScreenPreview() {
    OnboardingFailureScreen(
        status = KycOnboardingFailureStatus.DOCUMENTS_REQUIRED,
        eventTracking = object : OnboardingFailureScreenEvents {
            override fun onAppear(failureReason: String) {}

            override fun tapContinue() {}
        },
        onContinuePressed = {},
    )
}
