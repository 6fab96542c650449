/*
 * Renders a labelled address card: a rounded, bordered row whose text column stacks the label, the
 * street line and the city/state/zip line, with a decorative pencil icon at the trailing end. Both
 * address lines come from the formattedStreetDisplay and formattedCityStateZip extensions on
 * BankingBridgeAddress. A null address still renders both lines, but as empty strings. Each text
 * carries a tag from AddressDisplayBoxTestTags so UI tests can find it. The two previews show the
 * card with street2 set and with street2 null.
 */
package com.telmedor.money.banking.addressValidation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.icons.Iconography
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral600
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxxSmallPadding
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.onboarding.BankingBridgeAddress
import com.telmedor.money.banking.domain.entities.onboarding.formattedCityStateZip
import com.telmedor.money.banking.domain.entities.onboarding.formattedStreetDisplay

/**
 * The caller's modifier is chained after clip, so anything it adds, such as a click ripple, is
 * clipped to cornerShape. Width, background, border and padding are applied after it. The default
 * cornerShape reads a dimension resource, so it is resolved during composition.
 */
@Composable
fun AddressDisplayBox(
    modifier: Modifier = Modifier,
    label: String,
    address: BankingBridgeAddress?,
    backgroundColor: Color = neutral100,
    cornerShape: RoundedCornerShape = RoundedCornerShape(dimensionResource(R.dimen.gusto_card_corner_radius)),
) {
    // Background and border use the same shape, so the hairline outlines exactly the filled area.
    // Padding comes last, so it insets only the content and not the border or fill.
    Row(
        modifier = Modifier
            .clip(cornerShape)
            .then(modifier)
            .fillMaxWidth()
            .background(backgroundColor)
            .border(hairlineWidth(), neutral600, cornerShape)
            // Uniform padding all around
            .padding(mediumPadding()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the row measure the icon first and give this column the remaining
        // width. Long address lines then wrap rather than push the icon out of the card.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Label (small medium, neutral 1400)
            Text(
                text = label,
                modifier = Modifier.testTag(AddressDisplayBoxTestTags.LABEL),
                style = workmateTypography.smallMedium.withColor(neutral1400),
            )

            // Street line (body size, neutral 1900). Empty when the address is null.
            Text(
                text = address?.formattedStreetDisplay() ?: "",
                modifier = Modifier
                    .padding(top = xSmallPadding())
                    .testTag(AddressDisplayBoxTestTags.LINE_1),
                style = workmateTypography.body.withColor(neutral1900),
            )

            // "city, state zip" (body size, neutral 1900). Empty when the address is null.
            Text(
                text = address?.formattedCityStateZip() ?: "",
                modifier = Modifier
                    .padding(top = xxxSmallPadding())
                    .testTag(AddressDisplayBoxTestTags.LINE_2),
                style = workmateTypography.body.withColor(neutral1900),
            )
        }

        // Edit icon at the trailing end
        Iconography.PENCIL.Icon(contentDescription = null, tint = neutral1900)
    }
}

/**
 * Preview with every field set, including street2, to show the two formatted lines for a full
 * address.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun AddressDisplayBoxPreview() {
    GustoTheme {
        AddressDisplayBox(
            label = "Business address",
            address = BankingBridgeAddress(
                street1 = "100 Example St",
                street2 = "Suite 200",
                city = "Springfield",
                state = "CA",
                zip = "90000",
            ),
        )
    }
}

/**
 * Preview with street2 null, to show how the street line formats without a second street entry.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun AddressDisplayBoxNoStreet2Preview() {
    GustoTheme {
        AddressDisplayBox(
            label = "Mailing address",
            address = BankingBridgeAddress(
                street1 = "P.O. Box 100",
                street2 = null,
                city = "Springfield",
                state = "CA",
                zip = "90000",
            ),
        )
    }
}
