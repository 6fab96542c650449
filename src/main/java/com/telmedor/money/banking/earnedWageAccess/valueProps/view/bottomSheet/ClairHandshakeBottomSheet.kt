/*
 * Renders a bottom sheet with an illustration, a title, body text, a bulleted list, a tappable
 * privacy-policy line, two footnotes and a continue button. The public composable logs a view
 * event, wraps everything in a scrolling column and hands the privacy callback to the private
 * Content composable, which lays out all the text. The button's loading state depends only on the
 * onboarding state passed in, and its click goes straight to onContinueToClair. A preview renders
 * the sheet with empty callbacks and the Idle state.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.helpers.annotatedStringArray
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.earnedWageAccess.analytics.EarnedWageAccessAnalytics
import com.telmedor.money.banking.earnedWageAccess.analytics.NoopEWAAnalytics
import com.telmedor.money.banking.earnedWageAccess.onboard.navigation.model.EWAOnboardingState

@Composable
fun ClairHandshakeBottomSheet(
    modifier: Modifier = Modifier,
    onboardingState: EWAOnboardingState,
    onPrivacyPolicyClicked: () -> Unit,
    onContinueToClair: () -> Unit,
    analytics: EarnedWageAccessAnalytics
) {
    // The view event is logged inside LaunchedOnce rather than directly in the composable body,
    // where it would run again on every recomposition, for example each time onboardingState
    // changes.
    LaunchedOnce {
        analytics.viewClairHandshakeBottomSheet()
    }

    // The whole sheet sits in the scroll content, so the illustration, text and button scroll
    // together on short screens instead of the button staying pinned.
    ScrollingColumnWithBottomIndicator(scrollContent = {
        Column(
            modifier = modifier
                .background(neutral0)
                .padding(largePadding())
                .padding(bottom = xLargePadding()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(R.drawable.ic_party_setup),
                contentDescription = null
            )
            // The caller's modifier is applied both to the outer column and again to Content's
            // column, so anything it carries, such as padding, takes effect on both.
            Content(
                modifier = modifier,
                onPrivacyPolicyClicked = onPrivacyPolicyClicked
            )
            // The spinner shows only when onboardingState equals ApplicationInProcess; any other
            // state, such as Idle in the preview, shows the plain button label.
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = mediumPadding(), horizontal = mediumPadding()),
                text = stringResource(
                    R.string.earned_wage_access_clair_handshake_bottom_sheet_button
                ),
                loading = onboardingState == EWAOnboardingState.ApplicationInProcess,
                onClick = onContinueToClair
            )
        }
    })
}

/**
 * Lays out the text blocks top to bottom, all start-aligned, and wires only the privacy line to a
 * callback; everything else is static resource text.
 */
@Composable
private fun Content(
    modifier: Modifier,
    onPrivacyPolicyClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        GustoText(
            modifier = Modifier.padding(top = mediumPadding()),
            text = stringResource(R.string.earned_wage_access_clair_handshake_bottom_sheet_title),
            style = workmateTypography.title.withColor(
                neutral1900
            ),
            textAlign = TextAlign.Start
        )
        GustoText(
            modifier = Modifier.padding(top = mediumPadding()),
            text = stringResource(R.string.earned_wage_access_clair_handshake_bottom_sheet_body),
            style = workmateTypography.body.withColor(
                neutral1400
            ),
            textAlign = TextAlign.Start
        )
        // Builds one row for each entry in the string-array resource, in resource order; an empty
        // array yields no rows and the privacy line follows the body directly.
        annotatedStringArray(R.array.earned_wage_access_clair_handshake_bottom_sheet_bullets)
            .forEach { bullet ->
                Row(
                    modifier = Modifier.padding(
                        top = smallPadding()
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The bullet glyph is its own text in a Top-aligned row, so when an entry
                    // wraps, its later lines stay indented under the entry's start padding instead
                    // of flowing under the marker.
                    GustoText(
                        text = "\u2022",
                        style = workmateTypography
                            .body.withColor(
                                neutral1400
                            ),
                        textAlign = TextAlign.Start
                    )
                    // The annotated entry is passed as is, so any styling it carries from the
                    // resource is kept.
                    GustoText(
                        modifier = Modifier.padding(start = smallPadding()),
                        text = bullet,
                        style = workmateTypography.body.withColor(
                                neutral1400
                            ),
                        textAlign = TextAlign.Start
                    )
                }
            }
        // The entire line is clickable, not only the underlined link part; indication null removes
        // the press ripple, Role.Button announces it as a button, and remember keeps one
        // interaction source across recompositions.
        GustoText(
            modifier = Modifier
                .padding(top = largePadding())
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    role = Role.Button,
                    onClick = onPrivacyPolicyClicked
                ),
            text = buildAnnotatedString {
                append(
                    stringResource(
                        R.string.earned_wage_access_clair_handshake_bottom_sheet_info
                    )
                )
                // Separates the info sentence from the link text, since the two come from separate
                // string resources.
                append(" ")
                // The link style stays open up to the end of the text
                pushStyle(
                    SpanStyle(
                        color = brand800,
                        textDecoration = TextDecoration.Underline
                    )
                )
                // Only this appended text is drawn in brand800 and underlined, because the style
                // is pushed after the info sentence and space.
                append(
                    stringResource(
                        R.string.earned_wage_access_clair_handshake_bottom_sheet_info_link
                    )
                )
            },
            style = workmateTypography.body.withColor(
                neutral1400
            ),
            textAlign = TextAlign.Start
        )
        // Footnotes use the smaller footnote style, with medium spacing between them and the
        // privacy line.
        GustoText(
            modifier = Modifier.padding(top = mediumPadding()),
            text = stringResource(
                R.string.earned_wage_access_clair_handshake_bottom_sheet_footnote_1
            ),
            style = workmateTypography.footnote.withColor(
                neutral1400
            ),
            textAlign = TextAlign.Start
        )
        // Uses the plain Text composable so overflow can be set; TextOverflow.Visible draws any
        // text that exceeds its bounds instead of clipping it or adding an ellipsis.
        Text(
            modifier = Modifier.padding(top = mediumPadding()),
            text = stringResource(
                R.string.earned_wage_access_clair_handshake_bottom_sheet_footnote_2
            ),
            style = workmateTypography.footnote.withColor(
                neutral1400
            ),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Visible
        )
    }
}

/**
 * Excluded from code-coverage counting by the annotation; it passes empty lambdas and
 * NoopEWAAnalytics so the sheet renders with the non-loading button and no navigation.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
private fun ClairHandshakeBottomSheetPreview() {
    ClairHandshakeBottomSheet(
        onboardingState = EWAOnboardingState.Idle,
        onPrivacyPolicyClicked = {},
        onContinueToClair = {},
        analytics = NoopEWAAnalytics()
    )
}
