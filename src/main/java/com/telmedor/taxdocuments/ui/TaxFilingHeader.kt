/*
 * Renders a centered header for the tax filing screen: an image, a subheading title, and a
 * full-width primary button that calls the caller's onLearnMore. The whole column sits inside
 * WorkbenchTheme, whose argument comes from a feature flag. A private preview draws the same
 * header with that argument fixed to false and a no-op callback.
 */
package com.telmedor.taxdocuments.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.padding
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.taxdocuments.R

@Composable
fun TaxFilingHeader(modifier: Modifier = Modifier, onLearnMore: () -> Unit) {
    // The flag is checked during composition, and its result is passed as WorkbenchTheme's first
    // argument.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // The S500 padding is chained after the caller's modifier, so anything the caller passes
        // is applied before this padding.
        Column(
            modifier = modifier.padding(SpacingToken.Base.S500),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_tax_doc_import),
                contentDescription = "Tax Document Import Header Image"
            )
            // The title shows a string resource centered within its own bounds, in addition to
            // being centered by the column.
            WorkbenchText(
                data = StringData.Resource(R.string.tax_filing_header_title),
                typeface = TypefaceToken.Subheading,
                modifier = Modifier.padding(bottom = SpacingToken.Base.S400),
                textAlign = TextAlign.Center
            )
            // fillMaxWidth stretches the button across the padded column, while the image and
            // title stay centered.
            PrimaryButton(
                onClick = onLearnMore,
                text = StringData.Resource(R.string.common_learn_more),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
@Preview(showBackground = true)
private fun Preview_TaxFilingHeader() {
    // The preview passes false directly, so it always shows that theme variant, whatever state the
    // flag is in.
    WorkbenchTheme(false) {
        TaxFilingHeader(onLearnMore = {})
    }
}
