/*
 * Fills the company offering bottom sheet for a Stride product by delegating to
 * CompanyOfferingContent and turning its two user actions into caller callbacks. The
 * already-enrolled action goes to either a partner link or a support article, and enrolling or
 * waiving coverage opens the benefits web view. A preview shows the health-product case.
 */
package com.telmedor.benefits.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.data.service.type.StrideHealthProduct
import com.telmedor.money.perks.model.StrideBlockerLinkAction
import com.telmedor.money.perks.model.StrideHealthBlockerType
import com.telmedor.money.perks.view.insurance.CompanyOfferingContent

/**
 * A simple wrapper for the content of the company offering bottom sheet.
 */
@Composable
internal fun CompanyOfferingBottomSheetContent(
    product: StrideHealthProduct,
    companyName: String,
    blockerType: StrideHealthBlockerType,
    openSupportArticle: () -> Unit,
    openPartnerLink: () -> Unit,
    launchBenefitsWebView: () -> Unit,
) {
    CompanyOfferingContent(
        companyName = companyName,
        onAlreadyEnrolled = {
            when (StrideBlockerLinkAction.from(blockerType, product)) {
                StrideBlockerLinkAction.PARTNER_LINK -> {
                    openPartnerLink()
                }
                StrideBlockerLinkAction.SUPPORT_ARTICLE -> {
                    openSupportArticle()
                }
            }
        },
        onEnrollWaiveCoverage = { launchBenefitsWebView() },
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Preview
@Composable
fun CompanyOfferingBottomSheetContentPreview() {
    GustoTheme {
        // Uses HEALTH with ALREADY_OFFERS and no-op callbacks, so taps in the preview do nothing.
        CompanyOfferingBottomSheetContent(
            product = StrideHealthProduct.HEALTH,
            companyName = "My Company",
            blockerType = StrideHealthBlockerType.ALREADY_OFFERS,
            openSupportArticle = {},
            openPartnerLink = {},
            launchBenefitsWebView = {},
        )
    }
}
