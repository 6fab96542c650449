/*
 * Draws a full-width footer strip on a light neutral background that shows the given version
 * string centred both ways. A preview renders it with a sample two-line value.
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.GustoText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.Neutral1200
import com.telmedor.compose.theme.Neutral200
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.profile.R

@Composable
internal fun ProfileFooter(appVersion: String) {
    // Height is fixed by a dimension resource rather than measured from the text, so a long or
    // multi-line appVersion has to fit within it.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(Neutral200)
                .height(dimensionResource(R.dimen.profile_list_footer_height)),
        contentAlignment = Alignment.Center,
    ) {
        // Padding keeps the text off the side edges. TextAlign.Center centres each line within the
        // text, while contentAlignment centres the text block inside the box.
        GustoText(
            modifier = Modifier.padding(horizontal = mediumPadding()),
            text = appVersion,
            style = workmateTypography.androidTypography.button.withColor(Neutral1200),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview(widthDp = 360, showBackground = true)
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun ProfileFooterPreview() {
    // The embedded newline shows how two centred lines fit in the fixed height.
    ProfileFooter("1.0.0 (Build 123456)\nEnvironment: Demo")
}
