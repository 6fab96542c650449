/*
 * Draws a scrollable drawer that shows a check image, a title and body text explaining which
 * numbers to enter. Spacing, colors and typography come from shared theme helpers, and both text
 * resources are read as annotated strings. A preview function renders the drawer inside the theme
 * for tooling.
 */
package com.telmedor.externalaccount.ui.drawers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.externalaccount.R
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated

/**
 * Example of what account and routing number to enter to set up a payment method.
 */
@Composable
internal fun AccountNumbersExampleDrawer() {
    // Modifier order matters. The background comes before the padding, so the color also covers
    // the padded area. verticalScroll comes last, so the content scrolls inside that padding and
    // long text stays reachable on short screens.
    Column(
        modifier = Modifier
            .background(neutral0)
            .padding(horizontal = mediumPadding())
            .padding(bottom = largePadding())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.Start
    ) {
        // The suppression allows a raw drawable to be loaded through painterResource here. The
        // image takes the full column width.
        @Suppress("ComposeRawDrawable")
        Image(
            painter = painterResource(id = R.drawable.ic_check_graphic),
            contentDescription = stringResource(R.string.pay_setup_account_number_example_img_description),
            modifier = Modifier.fillMaxWidth()
        )
        // The title and body use the same pattern and differ only in their typography style and
        // neutral color shade.
        Text(
            text = annotatedStringResource(R.string.pay_setup_account_number_example_title),
            style = withColor(
                style = workmateTypography.title,
                color = neutral1900
            )
        )

        Text(
            text = annotatedStringResource(R.string.pay_setup_account_number_example_body),
            style = withColor(
                style = workmateTypography.body,
                color = neutral1400
            )
        )
    }
}

/**
 * The preview draws on an opaque white background, and the annotation marks it so coverage counts
 * it as generated code.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun AccountNumbersExampleDrawerPreview() {
    // The theme wrapper lets theme-dependent values resolve in the preview.
    GustoTheme {
        AccountNumbersExampleDrawer()
    }
}
