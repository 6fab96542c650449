/*
 * Shows the screen confirming that a password reset link was sent. The outer column splits the
 * height between two parts. The upper part scrolls and holds the title, the sent-to label, the
 * email and a description. The lower part stays below it and holds the back button and a help
 * text. The back button calls onBack directly. Taps on the help text are filtered by annotation
 * tag, and the matching annotation's item string goes to onHelp.
 */
package com.telmedor.foundation.login.view.exposed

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.helpers.StringAnnotationStyle
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxLargePadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.login.R
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Confirms that a password reset link was sent to [email], with a button back to sign-in
 * and a help text whose link is passed to [onHelp].
 */
@Composable
fun PasswordResetSentContent(
    email: String,
    onBack: () -> Unit,
    onHelp: (String) -> Unit
) {
    // fillMaxSize gives this column the whole available height, which the weighted child below
    // needs in order to split that height.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column the height left after the bottom column is measured, so the
        // button and help text stay at the bottom. verticalScroll lets long text or large fonts
        // scroll inside that space instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(state = rememberScrollState())
                .padding(horizontal = mediumPadding(), vertical = 0.dp)
        ) {
            GustoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = xxxLargePadding()),
                R.string.exposed_reset_link_title,
                style = workmateTypography.androidTypography.h4
            )
            GustoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = xxLargePadding()),
                R.string.exposed_reset_link_sent_to_title,
                style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant)
            )
            // The email is shown exactly as passed in, with a medium body style that sets it apart
            // from the surrounding text.
            GustoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding()),
                text = email,
                style = workmateTypography.bodyMedium.withColor(WorkbenchTheme.colors.onSurfaceVariant)
            )
            // No annotation click handler is given here, so any annotations in this description
            // are only styled, not tappable.
            GustoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = mediumPadding()),
                text = annotatedStringResource(id = R.string.exposed_reset_link_sent_description),
                style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant)
            )
        }
        // This column has no weight, so it takes only the height its content needs and sits under
        // the scrolling area.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            FilledButton(
                modifier = Modifier
                    .padding(start = mediumPadding(), top = mediumPadding(), end = mediumPadding())
                    .height(height = dimensionResource(id = R.dimen.persona_button_height)),
                text = stringResource(id = R.string.exposed_reset_back_sign_in),
                onClick = onBack
            )
            // remember keyed on onHelp keeps the same lambda across recompositions and rebuilds it
            // only when onHelp changes, so the newest callback is always the one called.
            val onLinkClick: (List<AnnotatedString.Range<String>>) -> Unit = remember(onHelp) {
                { ranges ->
                    ranges.firstOrNull {
                        // Only LINK or HREF tags count, and the first matching range wins. For
                        // ranges [other tag, HREF with item "x"], onHelp("x") is called once. If
                        // no range matches, nothing is called.
                        it.tag == StringAnnotationStyle.LINK.rawValue ||
                            it.tag == StringAnnotationStyle.HREF.rawValue
                    }?.let { onHelp.invoke(it.item) }
                }
            }
            GustoText(
                modifier = Modifier.padding(
                    start = mediumPadding(),
                    top = xxLargePadding(),
                    end = mediumPadding(),
                    bottom = xxLargePadding()
                ),
                text = annotatedStringResource(id = R.string.exposed_reset_link_help),
                textAlign = TextAlign.Center,
                style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant),
                onAnnotationClick = onLinkClick
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun PasswordResetSentContentPreview() {
    // The callbacks do nothing, so taps in this rendering have no effect.
    PasswordResetSentContent(
        email = "jane.doe@mail.example",
        onBack = {},
        onHelp = { _ -> }
    )
}
