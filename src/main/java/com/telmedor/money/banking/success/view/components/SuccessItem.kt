/*
 * Renders one success card: an icon on the left, and on the right a bold title with an optional
 * description and footer stacked beneath it. All content comes from a SuccessItemRes. The icon id
 * is loaded with painterResource, and the strings are shown as given. A preview shows the card on
 * a brand-coloured background.
 */
package com.telmedor.money.banking.success.view.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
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
import com.telmedor.compose.theme.bold
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

/**
 * The caller must pass a modifier because it has no default. It styles only the outer Surface,
 * while the inner Row always fills the card's width.
 */
@Composable
fun SuccessItem(
    modifier: Modifier,
    successItemRes: SuccessItemRes
) {
    Surface(
        modifier,
        shape = RoundedCornerShape(
            dimensionResource(
                id = R.dimen.success_screen_card_radius
            )
        ),
        color = neutral0.copy(
            alpha = 0.20f
        )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(mediumPadding()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(successItemRes.icon),
                contentDescription = null,
                alignment = Alignment.Center
            )
            Column(
                modifier = Modifier.padding(start = mediumPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GustoText(
                    modifier = Modifier.fillMaxWidth(),
                    successItemRes.title,
                    style = workmateTypography.body
                        .bold()
                        .withColor(neutral0),
                    textAlign = TextAlign.Left,
                    maxLines = 5
                )
                // The description, and its top padding, are drawn only when the value is non-null,
                // so leaving it out leaves no gap. An empty string would still add the padding.
                successItemRes.description?.let { description ->
                    GustoText(
                        Modifier.padding(top = smallPadding()),
                        description,
                        style = workmateTypography.body
                            .withColor(neutral0),
                        textAlign = TextAlign.Left,
                        maxLines = 5
                    )
                }

                // The footer uses the smaller type style in bold, setting it apart from the
                // description above it.
                successItemRes.footer?.let { footer ->
                    GustoText(
                        Modifier.padding(top = smallPadding()),
                        footer,
                        style = workmateTypography.small
                            .withColor(neutral0)
                            .bold(),
                        textAlign = TextAlign.Left,
                        maxLines = 5
                    )
                }
            }
        }
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun SuccessItemPreview() {
    // The dark brand background stands in for a success screen, so the translucent white card and
    // its neutral0 text are legible.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(brand1100)
            .padding(horizontal = mediumPadding()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SuccessItem(
            modifier = Modifier.padding(mediumPadding()),
            successItemRes = SuccessItemRes(
                icon = com.telmedor.compose.R.drawable.ic_check_circle,
                title = "Your card is on the way",
                description = "Your Gusto Debit Card is on its way. You'll receive it in 7-10 business days.",
                footer = "Estimated to arrive 4/6-4/12"
            )
        )
    }
}
