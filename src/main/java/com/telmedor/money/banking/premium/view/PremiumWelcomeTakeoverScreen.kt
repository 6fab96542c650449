/*
 * Builds a full-screen Compose welcome takeover: a scrolling area on a premium gradient holds an
 * image, a title, a callout and a clickable help-center caption, with a close button layered over
 * its top-end corner, while a full-width call-to-action button fills the bottom slot of
 * ScrollingColumnWithBottomIndicator. All user actions go straight out through the three
 * callbacks, and the screen keeps no state of its own beyond a remembered interaction source. The
 * caption shows the help-center URL when one is given and falls back to a default string resource
 * when it is null.
 */
package com.telmedor.money.banking.premium.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.close.CircularCloseButton
import com.telmedor.compose.button.close.CircularCloseButtonStyle
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.premiumGradientBackground
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xxxLargePadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * Draws the premium welcome takeover screen with a help-center caption, a close button and a call to action.
 */
@Composable
fun PremiumWelcomeTakeoverScreen(
    premiumHelpCenterUrl: String?,
    onHelpCenterCaptionClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onClickCta: () -> Unit
) {

    // Everything is wrapped in GustoTheme so that the theme values and typography used below are
    // supplied to the whole tree.
    GustoTheme {

        // The scrollContent lambda holds the scrollable content, and the trailing lambda supplies
        // the component's bottom slot, which here holds the call-to-action button.
        ScrollingColumnWithBottomIndicator(
            modifier = Modifier
                .fillMaxSize()
                .premiumGradientBackground(),
            scrollContent = {
                Box(modifier = Modifier, contentAlignment = Alignment.TopEnd) {
                    // Box draws its children in order, so this Column is laid out first and the
                    // close button declared after it is stacked on top, aligned to the top-end
                    // corner.
                    Column(
                        modifier = Modifier.padding(mediumPadding()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // A null contentDescription marks the image as decorative for
                        // accessibility services. Because padding comes after size, the top
                        // padding is taken from inside the fixed size rather than added to it.
                        Image(
                            painter = painterResource(R.drawable.ic_premium_coins),
                            modifier = Modifier
                                .size(
                                    width = dimensionResource(id = R.dimen.premium_welcome_takeover_image_width),
                                    height = dimensionResource(id = R.dimen.premium_welcome_takeover_image_height)
                                )
                                .padding(top = largePadding()),
                            contentDescription = null
                        )

                        Text(
                            modifier = Modifier.padding(top = largePadding()),
                            text = stringResource(R.string.premium_welcome_takeover_title),
                            textAlign = TextAlign.Center,
                            style = workmateTypography.titleLarge.withColor(neutral1900)
                        )

                        Text(
                            modifier = Modifier.padding(top = mediumPadding()),
                            text = stringResource(R.string.premium_welcome_takeover_callout),
                            textAlign = TextAlign.Center,
                            style = workmateTypography.list.withColor(neutral1900)
                        )

                        //caption with an underlined link segment; the whole caption is clickable
                        val linkAnnotationDefault = stringResource(R.string.premium_welcome_takeover_caption_annotation_default)
                        val linkAnnotation = "${premiumHelpCenterUrl ?: linkAnnotationDefault} "
                        val linkedString = buildAnnotatedString {

                            //get the pre-annotation text
                            append("${stringResource(R.string.premium_welcome_takeover_caption_prefix)} ")

                            // pushStyle and pop bracket only linkAnnotation, so just that segment
                            // gets the brand color and underline. Without the pop, the suffix text
                            // would also be colored and underlined.
                            pushStyle(SpanStyle(color = brand800, textDecoration = TextDecoration.Underline))
                            append(linkAnnotation)
                            pop()

                            //get the post-annotation text
                            append(stringResource(R.string.premium_welcome_takeover_caption_suffix))
                        }
                        // remember keeps the same interaction source across recompositions. With
                        // indication set to null, a tap on the caption shows no ripple or other
                        // press feedback.
                        val interactionSource = remember { MutableInteractionSource() }
                        // The whole Text is the click target, not only the underlined segment. The
                        // click label and Role.Button describe it to accessibility services, and
                        // opening the URL is left to onHelpCenterCaptionClicked.
                        Text(
                            modifier = Modifier
                                .padding(top = xxxLargePadding())
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClickLabel = stringResource(R.string.premium_welcome_takeover_caption_click_label),
                                    role = Role.Button,
                                    onClick = onHelpCenterCaptionClicked
                                ),
                            text = linkedString,
                            textAlign = TextAlign.Center,
                            style = workmateTypography.footnote.withColor(neutral1900)
                        )

                    }

                    // The close button is declared after the Column, so it is drawn above the
                    // content at the top-end corner and offset from it by the padding.
                    CircularCloseButton(
                        modifier = Modifier.padding(
                            top = largePadding(),
                            end = mediumPadding(),
                        ),
                        style = CircularCloseButtonStyle.KALE,
                        onClick = onCloseClicked
                    )
                }
            }
        ) {
            // Sits in the bottom slot instead of in scrollContent, so it stays outside the
            // scrolled content.
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = mediumPadding(), vertical = largePadding()),
                text = stringResource(R.string.premium_welcome_takeover_cta),
                onClick = onClickCta,
            )
        }
    }
}

/**
 * Renders the screen with a sample URL and no-op callbacks, so the caption shows the URL branch
 * instead of the default text.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PremiumWelcomeTakeoverScreenPreview() {
    PremiumWelcomeTakeoverScreen("https://www.example.com", {}, {}, {})
}
