/*
 * Draws a stateless landing layout in Compose and passes each button press straight to a callback
 * the caller supplies. The outer column stacks a weighted content column above two buttons.
 * Because of that weight, the illustration and text are centered in whatever height the buttons
 * leave, and the buttons stay at the bottom. Spacing comes from shared padding helpers and
 * dimension resources, not literal values. A preview entry point draws the layout with callbacks
 * that do nothing.
 */
package com.telmedor.foundation.login.view.persona

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.telmedor.compose.GustoText
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.button.OutlinedButton
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.login.R
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Landing screen with a centered illustration and text, followed by a primary button that starts the prove flow
 * and a secondary button that starts the persona flow.
 */
@Composable
fun ProveLandingContent(
    onStartProve: () -> Unit,
    onStartPersona: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height the buttons don't use. Without it, the outer
        // column's Top arrangement would place the buttons right under the text rather than at the
        // bottom.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = mediumPadding()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it. The align call centers only this child, overriding the column's Start
            // alignment.
            Image(
                painter = painterResource(R.drawable.ic_hand_phone),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = mediumPadding())
                    .width(dimensionResource(R.dimen.prove_dormant_landing_icon_width))
            )

            // The column aligns its children to Start, so the centering here comes from textAlign
            // over a full-width box.
            GustoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = xxLargePadding()),
                resId = R.string.prove_dormant_landing_title,
                style = workmateTypography.title,
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )

            // The body style is recolored to onSurfaceVariant so the description reads as
            // secondary to the title. The small top padding keeps the two grouped.
            GustoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = xSmallPadding()),
                resId = R.string.prove_dormant_landing_description,
                style = workmateTypography.body.withColor(WorkbenchTheme.colors.onSurfaceVariant),
                textAlign = androidx.compose.ui.text.style.TextAlign.Center
            )
        }

        // Both buttons share the persona_button_height dimension, so they match in height.
        FilledButton(
            modifier = Modifier
                .padding(start = mediumPadding(), top = mediumPadding(), end = mediumPadding())
                .height(dimensionResource(R.dimen.persona_button_height)),
            text = stringResource(R.string.prove_dormant_landing_primary_button),
            onClick = onStartProve
        )

        // The smaller top padding groups this button with the primary one. The xLargePadding at
        // the bottom keeps it away from the screen edge.
        OutlinedButton(
            modifier = Modifier
                .padding(start = mediumPadding(), top = smallPadding(), end = mediumPadding(), bottom = xLargePadding())
                .height(dimensionResource(R.dimen.persona_button_height)),
            text = stringResource(R.string.prove_dormant_landing_secondary_button),
            onClick = onStartPersona
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ProveLandingPreview() {
    // The empty lambdas mean taps in the preview do nothing.
    ProveLandingContent(onStartProve = {}, onStartPersona = {})
}
