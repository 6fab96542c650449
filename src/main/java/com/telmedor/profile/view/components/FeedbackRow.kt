/*
 * Draws a full-width feedback block: a centered pencil image above a centered title, stacked in a
 * Column on a neutral0 background. The caller's modifier is applied first, so whatever it sets
 * comes before the fill and background added here. A preview function renders the block with its
 * defaults.
 */
package com.telmedor.profile.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.profile.R

@Composable
fun FeedbackRow(modifier: Modifier = Modifier) {
    // fillMaxWidth and background follow the caller's modifier, so any padding a caller passes in
    // sits outside the painted background.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(neutral0),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This Row only serves to center the single image horizontally. Its top padding spaces the
        // image from the top edge of the block.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = xxLargePadding()),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription keeps the image out of accessibility announcements, and
            // the title text below carries the meaning.
            Image(
                modifier = Modifier
                    .padding(horizontal = xxxSmallPadding())
                    .size(dimensionResource(R.dimen.profile_help_avatar_size)),
                painter = painterResource(id = R.drawable.ic_feedback_pencil),
                contentDescription = null
            )
        }

        // Filling the full width and using TextAlign.Center keeps the title centered even when it
        // wraps onto several lines.
        GustoText(
            Modifier.fillMaxWidth().padding(horizontal = mediumPadding(), vertical = smallPadding()),
            resId = R.string.profile_feedback_title,
            style = workmateTypography.bodyMedium.withColor(neutral1900),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The annotation keeps this preview out of coverage counts. It renders the row with the default
 * Modifier.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun FeedbackPreview() {
    FeedbackRow()
}
