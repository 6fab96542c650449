/*
 * Shows a screen with the date by which the user must apply for health coverage and the date
 * coverage would start, plus a button that opens an external plan search for their zip code.
 * CoverageRoute formats both dates from the eligibility info and passes the strings to
 * CoverageContent. CoverageContent lays out a header, a bordered card holding the application
 * date, and a footer inside FindHealthContent. When a catalog is given, it also logs a page view
 * on every resume and a tap before handing the URL to onContinue.
 */
package com.telmedor.money.perks.view.insurance

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import com.telmedor.compose.GustoText
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.modifiers.shapeWithBorder
import com.telmedor.compose.runtime.LaunchedOnLifecycleEvent
import com.telmedor.compose.theme.brand100
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.money.perks.R
import com.telmedor.money.perks.catalog.StrideHealthCatalog
import com.telmedor.money.perks.model.EligibilityInfo

@Composable
fun CoverageRoute(
    eligibilityInfo: EligibilityInfo,
    catalog: StrideHealthCatalog,
    onContinue: (String) -> Unit
) {
    // Both dates use the same pattern: full month name, day without a leading zero, and four-digit
    // year.
    val applicationDate = eligibilityInfo.applicationDate.asStringDate(
        toFormat = "MMMM d, yyyy"
    )
    val coverageDate = eligibilityInfo.coverageStartDate.asStringDate(
        toFormat = "MMMM d, yyyy"
    )
    // If either date can't be formatted, the function returns before drawing anything, so the
    // screen stays empty instead of showing partial text.
    if (applicationDate == null || coverageDate == null) return
    CoverageContent(applicationDate, coverageDate, eligibilityInfo.zipCode, catalog, onContinue)
}

@Composable
fun CoverageContent(
    applicationDate: String,
    coverageDate: String,
    zipCode: String,
    catalog: StrideHealthCatalog? = null,
    onContinue: (String) -> Unit
) {
    // Analytics run only when a catalog is supplied. With a null catalog, as in the preview, the
    // screen renders with no events.
    catalog?.let {
        // The page-view event fires on every ON_RESUME, not just the first composition, so coming
        // back to this screen logs it again.
        LaunchedOnLifecycleEvent { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                it.viewPageApplyCoverageStrideHealthPremiumSubsidyCalculator()
            }
        }
    }
    FindHealthContent(
        false,
        R.string.insurance_coverage_cta,
        R.drawable.ic_external_link,
        {
            // The tap is logged before onContinue is called, so it is recorded even if the caller
            // leaves the screen. The URL carries the raw zipCode as its query value.
            catalog?.tapButtonFindplansApplyCoverageStrideHealthPremiumSubsidyCalculator()
            onContinue(
                "https://gusto.stridehealth.com/health/profile/location/zipcode" +
                    "?zipcode=$zipCode"
            )
        }
    ) {
        ContentHeader(
            R.drawable.ic_time_clock,
            stringResource(R.string.insurance_coverage_title),
            stringResource(R.string.insurance_coverage_subtitle, coverageDate)
        )
        // The card's semantics mark it as a traversal group, so accessibility services move
        // through its three texts together before going on to the footer.
        Column(
            modifier = Modifier
                .padding(top = largePadding())
                .shapeWithBorder(
                    RoundedCornerShape(
                        dimensionResource(R.dimen.find_health_coverage_card_radius)
                    ),
                    neutral400
                )
                .fillMaxWidth()
                .semantics { isTraversalGroup = true }
                .background(brand100),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The test tag is the string resource's integer id turned into text, which tests must
            // match.
            GustoText(
                modifier = Modifier
                    .testTag(R.string.insurance_coverage_complete_by.toString())
                    .padding(top = mediumPadding(), start = mediumPadding(), end = mediumPadding()),
                resId = R.string.insurance_coverage_complete_by,
                style = workmateTypography.body.withColor(neutral1400)
            )
            // The tag is the formatted date without the asterisk, while the visible text adds the
            // asterisk.
            GustoText(
                modifier = Modifier
                    .testTag(applicationDate)
                    .padding(top = mediumPadding(), start = mediumPadding(), end = mediumPadding()),
                text = "$applicationDate*",
                style = workmateTypography.headline
            )
            GustoText(
                modifier = Modifier
                    .testTag(R.string.insurance_coverage_complete_covered.toString())
                    .padding(mediumPadding()),
                resId = R.string.insurance_coverage_complete_covered,
                style = workmateTypography.body.withColor(neutral1400)
            )
        }
        // The weighted spacer takes the leftover space in the enclosing layout, pushing the footer
        // image and text to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // The footer icon has a null content description, so screen readers skip it and read
            // only the footer text below.
            Image(painter = painterResource(R.drawable.ic_footer_info), contentDescription = null)
        }
        GustoText(
            resId = R.string.insurance_coverage_footer,
            style = workmateTypography.small.withColor(neutral1400),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The preview passes sample strings directly, with no catalog and a no-op continue callback.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun CoverageContentPreview() {
    CoverageContent(
        "Oct 10, 2023",
        "Oct 13, 2023",
        "94156",
        null
    ) {}
}
