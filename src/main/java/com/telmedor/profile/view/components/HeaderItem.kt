/*
 * Draws a full-width section header of fixed height on a neutral background, with one line of
 * button-style text pinned to its bottom-left corner; the preview function renders it with sample
 * text.
 */
package com.telmedor.profile.view.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.neutral1200
import com.telmedor.compose.theme.neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.profile.R

/**
 * Caps header text at one line; it is passed to GustoText as maxLines.
 */
const val ITEM_MAX_LINES = 1

@Composable
fun HeaderItem(
    modifier: Modifier = Modifier,
    text: CharSequence,
) {
    // The height comes from a dimension resource rather than from the text. BottomStart alignment
    // places the label at the lower-left corner instead of centering it vertically.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = neutral200)
            .height(dimensionResource(id = R.dimen.profile_list_header_height)),
        contentAlignment = Alignment.BottomStart,
    ) {
        // Medium padding on both sides and small padding below keep the label off the edges.
        GustoText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = mediumPadding(),
                    end = mediumPadding(),
                    bottom = smallPadding(),
                ),
            text = text,
            style = workmateTypography.androidTypography.button.withColor(neutral1200),
            maxLines = ITEM_MAX_LINES,
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
fun HeaderItemPreview() {
    // Uses the default Modifier, so the preview shows the header at full available width.
    HeaderItem(text = "Account Info")
}
