/*
 * Builds the content of an informational bottom sheet: a centered pair of images, a title, two
 * body paragraphs and a footnote, where the second paragraph contains a tappable link. When the
 * sheet is shown, it reports this through eventTracking.onAppear, called from a LaunchedOnce block
 * rather than directly in the composable body. The outer column carries
 * ClairInfoBottomSheetTestTags.ROOT so UI tests can find the sheet. A private preview calls the
 * sheet with an event handler that does nothing.
 */
package com.telmedor.money.banking.earnedWageAccess.valueProps.view.bottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.banking.R

private const val CLAIR_URL = "https://www.getclair.com/"

@Composable
fun ClairInfoBottomSheet(eventTracking: ClairInfoBottomSheetEvents) {
    LaunchedOnce {
        eventTracking.onAppear()
    }
    // The outer column aligns the texts to the start edge, and its background and large padding
    // frame the whole sheet.
    Column(
        modifier = Modifier
            .background(neutral0)
            .padding(largePadding())
            .testTag(ClairInfoBottomSheetTestTags.ROOT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column has no width modifier, so it is only as wide as its widest image. The
        // images are centered against each other, and the pair sits at the start edge of the outer
        // column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks both images as decorative, so accessibility services
            // skip them.
            Image(
                painter = painterResource(id = R.drawable.ic_gusto_clair_logos),
                contentDescription = null
            )
            Image(
                painter = painterResource(id = R.drawable.ic_three_person_scene_headset),
                contentDescription = null
            )
        }
        Text(
            text = stringResource(id = R.string.earned_wage_access_clair_info_bottom_sheet_title),
            modifier = Modifier.padding(top = largePadding()),
            textAlign = TextAlign.Left,
            style = workmateTypography.title.withColor(neutral1900)
        )
        Text(
            text = stringResource(id = R.string.earned_wage_access_clair_info_bottom_sheet_body_1),
            modifier = Modifier.padding(top = mediumPadding()),
            textAlign = TextAlign.Left,
            style = workmateTypography.body.withColor(neutral1400)
        )
        // Joins three string resources with single spaces, and only the middle part becomes a
        // link. For example, parts "A", "B" and "C" give "A B C", with only "B" underlined and
        // tappable.
        val body2Text = buildAnnotatedString {
            append(stringResource(id = R.string.earned_wage_access_clair_info_bottom_sheet_body_2_1))
            append(" ")
            // LinkAnnotation.Url makes Compose open CLAIR_URL through the platform UriHandler when
            // the span is tapped. The brand800 underline style applies only to this span.
            withLink(
                link = LinkAnnotation.Url(
                    url = CLAIR_URL,
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = brand800,
                            textDecoration = TextDecoration.Underline
                        )
                    )
                ),
                block = {
                    append(stringResource(id = R.string.earned_wage_access_clair_info_bottom_sheet_body_2_2))
                }
            )
            append(" ")
            append(stringResource(id = R.string.earned_wage_access_clair_info_bottom_sheet_body_2_3))
        }
        Text(
            text = body2Text,
            modifier = Modifier.padding(top = largePadding()),
            textAlign = TextAlign.Left,
            style = workmateTypography.body.withColor(neutral1400)
        )
        // This is the only text with vertical padding, so it also gets space below it, while the
        // texts above are padded only on top.
        Text(
            text = stringResource(id = R.string.earned_wage_access_clair_info_bottom_sheet_footnote),
            modifier = Modifier.padding(vertical = mediumPadding()),
            textAlign = TextAlign.Left,
            style = workmateTypography.footnote.withColor(neutral1400)
        )
    }
}

/**
 * Keeps the preview out of coverage; its onAppear does nothing.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun ClairInfoBottomSheetPreview() {
    ClairInfoBottomSheet(
        object : ClairInfoBottomSheetEvents {
            override fun onAppear() = Unit
        }
    )
}
