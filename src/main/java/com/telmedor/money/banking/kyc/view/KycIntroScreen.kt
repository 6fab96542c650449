/*
 * Builds the intro screen shown before identity verification starts, inside GustoTheme, from a
 * ScrollingColumnWithBottomIndicator with two slots. The scroll slot holds an illustration, a
 * title and a subtitle, and the pinned slot holds the continue button and, in some cases, a
 * "later" button. isKycFollowThroughEnabled picks the v2 title and subtitle strings and hides the
 * later button. isLoadingDocuments only switches the continue button's enabled state. Taps are
 * passed to the caller's callbacks, and each button's accessibility label, description, test tag
 * and text are set here. Two previews render the screen with the flag off and on.
 */
package com.telmedor.money.banking.kyc.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.money.banking.R

/**
 * The label and description defaults are resolved with stringResource when the composable is
 * called, so a caller can swap them without touching the resources. onLaterPressed defaults to a
 * no-op because it is only wired to a button when isKycFollowThroughEnabled is false.
 */
@Composable
fun KycIntroScreen(
    modifier: Modifier = Modifier,
    isLoadingDocuments: Boolean,
    isKycFollowThroughEnabled: Boolean = false,
    onContinuePressed: () -> Unit,
    onContinueClickLabel: String = stringResource(R.string.kyc_click_label_begin_verification),
    continueButtonDesc: String = stringResource(R.string.kyc_button_desc_continue),
    onLaterPressed: () -> Unit = {},
    onLaterClickLabel: String = stringResource(R.string.kyc_click_label_setup_later),
    laterButtonDesc: String = stringResource(R.string.kyc_button_desc_exit),
) {
    GustoTheme {
        ScrollingColumnWithBottomIndicator(
            modifier = modifier,
            scrollContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = largePadding(),
                            horizontal = mediumPadding(),
                        )
                        .testTag("intro_root"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A null contentDescription makes the illustration decorative, so screen
                    // readers skip it and focus goes straight to the title.
                    Image(
                        painter = painterResource(id = R.drawable.ic_kyc_intro),
                        contentDescription = null,
                    )
                    GustoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = mediumPadding())
                            .padding(horizontal = dimensionResource(id = R.dimen.kyc_intro_content_additional_hor_padding))
                            .semantics {
                                // Marking the title as a heading lets screen reader users jump to
                                // it with heading navigation.
                                heading()
                            }
                            .testTag("intro_title"),
                        text = stringResource(
                            id = if (isKycFollowThroughEnabled) {
                                // The flag only changes which resource is read. For example, true
                                // shows kyc_intro_title_v2 and false shows kyc_intro_title, while
                                // the layout and styling stay the same.
                                R.string.kyc_intro_title_v2
                            } else {
                                R.string.kyc_intro_title
                            },
                        ),
                        style = withColor(
                            style = workmateTypography.title,
                            color = neutral1900,
                        ),
                        textAlign = TextAlign.Center,
                    )
                    GustoText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = smallPadding())
                            .padding(horizontal = dimensionResource(id = R.dimen.kyc_intro_content_additional_hor_padding))
                            .testTag("intro_details"),
                        text = stringResource(
                            id = if (isKycFollowThroughEnabled) {
                                // The subtitle follows the same flag as the title, so the two
                                // always come from the same variant.
                                R.string.kyc_into_subtitle_v2
                            } else {
                                R.string.kyc_into_subtitle
                            },
                        ),
                        style = withColor(
                            style = workmateTypography.list,
                            color = neutral1900,
                        ),
                        textAlign = TextAlign.Center,
                    )
                    // This fixed bottom gap sits at the end of the scrolling content, below the
                    // subtitle.
                    Spacer(
                        Modifier.height(dimensionResource(id = R.dimen.kyc_intro_content_bottom_offset)),
                    )
                }
            },
            pinnedContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = largePadding(), horizontal = mediumPadding()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The string is read once and used for both the visible button text and the
                    // semantics text, so what is shown and what is announced cannot drift apart.
                    val getStartedText = stringResource(id = R.string.common_get_started)
                    val getStartedAnnotatedText = AnnotatedString(getStartedText)
                    val baseContinueModifier = Modifier
                        .fillMaxWidth()
                    // mergeDescendants folds the button's child semantics into this node. The
                    // onClick entry only supplies the click label and has a null action, so the
                    // press itself goes through FilledButton's onClick below.
                    val continueModifier = baseContinueModifier.semantics(mergeDescendants = true) {
                        onClick(
                            label = onContinueClickLabel,
                            action = null,
                        )
                        contentDescription = continueButtonDesc
                        testTag = "continue_button"
                        text = getStartedAnnotatedText
                    }
                    // enabled is false while isLoadingDocuments is true, so the continue path is
                    // held back until loading ends.
                    FilledButton(
                        modifier = continueModifier,
                        text = getStartedText,
                        enabled = !isLoadingDocuments,
                        onClick = { onContinuePressed() },
                    )
                    // With the follow-through flag on, only the continue button is shown.
                    // onLaterPressed and its label and description are then unused.
                    if (!isKycFollowThroughEnabled) {
                        val laterButtonText = stringResource(id = R.string.kyc_intro_setup_later)
                        val laterAnnotatedText = AnnotatedString(laterButtonText)
                        val baseLaterModifier = Modifier.fillMaxWidth().padding(top = smallPadding())
                        // clearAndSetSemantics discards the button's own semantics, so this block
                        // must restate everything accessibility services need. If the click
                        // action, description, test tag or text were dropped here, that item would
                        // be lost for the button, not inherited.
                        val laterModifier = baseLaterModifier.clearAndSetSemantics {
                            // The accessibility click action carries the label and calls
                            // onLaterPressed, like the OutlinedButton's onClick.
                            onClick(
                                label = onLaterClickLabel,
                                action = {
                                    onLaterPressed()
                                    true
                                },
                            )
                            contentDescription = laterButtonDesc
                            testTag = "later_button"
                            text = laterAnnotatedText
                        }
                        // The touch path and the accessibility action both call onLaterPressed, so
                        // the two routes behave the same.
                        OutlinedButton(
                            modifier = laterModifier,
                            text = laterButtonText,
                            onClick = { onLaterPressed() },
                        )
                    }
                }
            },
        )
    }
}

/**
 * Renders the flag-off variant on a white background, with both buttons and the original title and
 * subtitle.
 */
@Preview
@Composable
fun KycIntroScreenPreview() {
    KycIntroScreen(
        modifier = Modifier.background(Color.White),
        isLoadingDocuments = false,
        isKycFollowThroughEnabled = false,
        onContinuePressed = { },
        onLaterPressed = { },
    )
}

@Preview
@Composable
fun KycIntroScreenPreviewFollowThrough() {
    // onLaterPressed is left at its no-op default because the flag-on variant draws no later
    // button.
    KycIntroScreen(
        modifier = Modifier.background(Color.White),
        isLoadingDocuments = false,
        isKycFollowThroughEnabled = true,
        onContinuePressed = { },
    )
}
