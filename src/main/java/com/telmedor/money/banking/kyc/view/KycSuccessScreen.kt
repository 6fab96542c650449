/*
 * Renders the screen shown when KYC verification succeeds, with the content driven entirely by a
 * KycSuccessState model. The state's optional icon, required title resource, optional description
 * resource and optional additionalInfo argument decide which image and text nodes appear. The
 * message column goes to ScrollingColumnWithBottomIndicator as its scrollContent, and a Done
 * button goes in as its pinnedContent. Each node carries a tag from KycSuccessScreenTestTags so UI
 * tests can find it. The two previews render the screen for two state types.
 */
package com.telmedor.money.banking.kyc.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.AnimatedCheckmarkBubble
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.money.banking.R
import com.telmedor.money.banking.kyc.model.KycSuccessState
import com.telmedor.money.banking.kyc.model.ManualReviewSuccess
import com.telmedor.money.banking.kyc.model.RepaymentAccountSuccess

/**
 * The screen holds no state of its own and only reports completion through onDonePressed, so the
 * caller decides what happens when the user is done.
 */
@Composable
fun KycSuccessScreen(
    modifier: Modifier = Modifier,
    successState: KycSuccessState,
    onDonePressed: () -> Unit
) {
    GustoTheme {
        // The root gets the root test tag and the brand1100 background. The inner column adds
        // extra bottom padding from kyc_success_additional_content_y_offset on top of its normal
        // padding, which presumably keeps the last text clear of the pinned button.
        ScrollingColumnWithBottomIndicator(
            modifier.testTag(KycSuccessScreenTestTags.SUCCESS_ROOT).background(brand1100),
            scrollContent = {
                Column(
                    modifier =
                        Modifier.fillMaxWidth()
                            .padding(vertical = largePadding(), horizontal = mediumPadding())
                            .padding(bottom = dimensionResource(R.dimen.kyc_success_additional_content_y_offset)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The test tag is built once and shared by both image branches, so tests find
                    // the IMAGE tag whether the icon or the animated checkmark is drawn.
                    val imageModifier = Modifier.testTag(KycSuccessScreenTestTags.IMAGE)
                    // Show the state's icon when present, otherwise fall back to the animated checkmark
                    successState.icon?.let { icon ->
                        Image(
                            modifier = imageModifier.size(dimensionResource(R.dimen.kyc_success_image_height)),
                            painter = painterResource(icon),
                            contentDescription = null
                        )
                    } ?: run {
                        // This fallback receives no size modifier, so its size is whatever the
                        // animation component uses by default.
                        AnimatedCheckmarkBubble(
                            modifier = imageModifier
                        )
                    }
                    // The title is always rendered, in neutral0 over the brand1100 background.
                    Text(
                        AnnotatedString(stringResource(successState.titleRes)),
                        modifier =
                            Modifier.padding(top = xLargePadding())
                                .padding(horizontal = dimensionResource(R.dimen.kyc_success_additional_text_padding))
                                .testTag(KycSuccessScreenTestTags.TITLE),
                        textAlign = TextAlign.Center,
                        style = workmateTypography.title.withColor(neutral0)
                    )
                    // When descRes is null, no description node exists at all. When additionalInfo
                    // is set, it becomes the format argument for descRes. For example,
                    // additionalInfo "1234" fills the string's first placeholder; otherwise the
                    // plain string is used.
                    successState.descRes?.let { descRes ->
                        Text(
                            (
                                successState.additionalInfo?.let { additionalInfo ->
                                    stringResource(descRes, additionalInfo)
                                } ?: stringResource(descRes)
                                ),
                            modifier =
                                Modifier.padding(top = mediumPadding())
                                    .padding(horizontal = dimensionResource(R.dimen.kyc_success_additional_text_padding))
                                    .testTag(KycSuccessScreenTestTags.DESCRIPTION),
                            textAlign = TextAlign.Center,
                            style = workmateTypography.body.withColor(neutral0)
                        )
                    }
                }
            },
            pinnedContent = {
                FilledButton(
                    modifier =
                        Modifier.fillMaxWidth()
                            .padding(vertical = largePadding(), horizontal = mediumPadding())
                            .testTag(KycSuccessScreenTestTags.DONE_BUTTON),
                    text = stringResource(id = R.string.common_done),
                    enabled = true,
                    onClick = { onDonePressed() }
                )
            }
        )
    }
}

/**
 * Renders the ManualReviewSuccess defaults in light and dark modes with a no-op Done callback.
 */
@PreviewLightDark
@Composable
fun SuccessPreviewManual() {
    KycSuccessScreen(successState = ManualReviewSuccess(), onDonePressed = {})
}

/**
 * Same as the manual-review preview, but for the RepaymentAccountSuccess defaults.
 */
@PreviewLightDark
@Composable
fun SuccessPreviewExternal() {
    KycSuccessScreen(successState = RepaymentAccountSuccess(), onDonePressed = {})
}
