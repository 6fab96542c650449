/*
 * Builds the identity-verification landing screen. A scrollable area holds an illustration, a
 * title, a description, a "what you need" heading with two bullets, and a contact paragraph whose
 * links are tappable. A continue button sits below that area. Link taps pass their target string
 * to onLink, and button taps call onContinue. isLoading only switches the button off, and the
 * preview renders the idle state.
 */
package com.telmedor.foundation.login.view.persona

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.helpers.StringAnnotationStyle
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.login.R
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Stateless: the caller owns the loading flag and decides what a link or continue tap does, so the
 * same content can be reused and previewed with stubs.
 */
@Suppress("UndocumentedPublicFunction")
@Composable
fun LandingContent(
    isLoading: Boolean,
    onLink: (String) -> Unit,
    onContinue: () -> Unit
) {
    // The outer column only stacks the scroll area over the button. Full size gives the weighted
    // child a bounded height to share.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all height left after the button is measured. Its content
        // scrolls inside that space while the button stays at the bottom. Without the weight, long
        // text could push the button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = mediumPadding()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null description marks the image as decorative, so accessibility services skip it.
            Image(
                painter = painterResource(R.drawable.ic_hand_phone),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding())
            )

            GustoText(
                Modifier
                    .fillMaxWidth()
                    .padding(top = smallPadding()),
                R.string.persona_verify_identity_continue,
                style = workmateTypography.title
            )

            GustoText(
                Modifier
                    .fillMaxWidth()
                    .padding(top = smallPadding()),
                R.string.persona_verify_identity_description,
                style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant)
            )

            GustoText(
                Modifier
                    .fillMaxWidth()
                    .padding(top = largePadding()),
                R.string.persona_verify_identity_what_need,
                style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.onSurfaceVariant)
            )

            // The bullets are loaded through annotatedStringResource, so styling markup in their
            // resources is kept. Adding a bullet means adding its resource ID here.
            val bullets = listOf(
                R.string.persona_verify_identity_bullet_one,
                R.string.persona_verify_identity_bullet_two
            )

            // Bullets get only top padding and no fillMaxWidth, unlike the other text blocks.
            bullets.forEach { bullet ->
                GustoText(
                    text = annotatedStringResource(bullet),
                    style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant),
                    modifier = Modifier.padding(top = smallPadding())
                )
            }

            GustoText(
                Modifier
                    .fillMaxWidth()
                    .padding(top = largePadding()),
                R.string.persona_verify_identity_have_questions,
                style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.onSurfaceVariant)
            )

            // The contact paragraph uses the same muted body style as the description and bullets.
            val contactStyle =
                workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant)
            // The contact paragraph keeps its annotations, so the link ranges survive to the click
            // handler below.
            val contactText = annotatedStringResource(R.string.persona_verify_identity_contact)
            // Opens the first link or href annotation of the tapped text.
            val onContactClick: (List<AnnotatedString.Range<String>>) -> Unit = remember(onLink) {
                { annotations: List<AnnotatedString.Range<String>> ->
                    annotations
                        .firstOrNull { annotation ->
                            annotation.tag == StringAnnotationStyle.LINK.rawValue ||
                                annotation.tag == StringAnnotationStyle.HREF.rawValue
                        }?.let { annotation ->
                            onLink(annotation.item)
                        }
                }
            }
            // Taps on annotated ranges reach onContactClick. If a tapped range has neither the
            // link tag nor the href tag, nothing happens.
            GustoText(
                text = contactText,
                style = contactStyle,
                modifier = Modifier
                    .padding(top = smallPadding())
                    .fillMaxWidth(),
                onAnnotationClick = onContactClick
            )
        }

        // This button is placed outside the scrolling column, so it stays visible. Its bottom
        // padding is larger than the side padding, and its height comes from a dimension resource.
        FilledButton(
            modifier = Modifier
                .padding(
                    start = mediumPadding(),
                    top = mediumPadding(),
                    end = mediumPadding(),
                    bottom = xLargePadding()
                ).height(dimensionResource(R.dimen.persona_button_height)),
            text = stringResource(R.string.persona_verify_identity),
            enabled = !isLoading,
            onClick = onContinue
        )
    }
}

/**
 * Excluded from coverage as generated. Renders the screen with loading off and callbacks that do
 * nothing.
 */
@Suppress("UndocumentedPublicFunction")
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun LandingRoutePreview() {
    LandingContent(
        isLoading = false,
        onLink = {},
        onContinue = {}
    )
}
