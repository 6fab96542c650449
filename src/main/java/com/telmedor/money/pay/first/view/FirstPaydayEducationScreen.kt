/*
 * Shows a swipeable set of first-payday education pages, chosen by whether pay arrives by check,
 * with a close button, page dots and a call-to-action button. The pager state decides which page
 * is current, and the page's metadata is read from that index. The close and call-to-action
 * handlers both use that metadata to log a page-specific analytics event through the catalog
 * before they act. The call-to-action button moves to the next page through `proceed`, and on the
 * last page it hands control to `onReviewPay` instead.
 */
package com.telmedor.money.pay.first.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.button.close.CircularCloseButton
import com.telmedor.compose.button.close.CircularCloseButtonStyle
import com.telmedor.compose.components.button.PrimaryButton
import com.telmedor.compose.components.button.PrimaryButtonVariant
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.smallPadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.navigation.trackComposable
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.R
import com.telmedor.money.pay.first.FirstPaydayCatalog
import com.telmedor.money.pay.first.model.FirstPaydayPage
import kotlinx.coroutines.launch

/**
 * The callbacks default to no-ops and the catalog defaults to `FirstPaydayCatalog.require()`, so a
 * caller can pass only the parameters it needs, as the preview does.
 */
@Composable
fun FirstPaydayEducationScreen(
    isPaidByCheck: Boolean = false,
    catalog: FirstPaydayCatalog = FirstPaydayCatalog.require(),
    onCancel: () -> Unit = {},
    onReviewPay: () -> Unit = {},
) {
    // The theme variant follows the feature flag's `isActive()` result, which is read again on
    // every recomposition.
    WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
        // Pages
        val pages = FirstPaydayPage.buildPages(isPaidByCheck)
        // The page count is supplied as a lambda over `pages.size`, so the pager's count always
        // matches the list built just above.
        val pagerState = rememberPagerState(
            pageCount = { pages.size },
        )
        // Keyed on `currentPage`, so the metadata is looked up again only when the pager's current
        // page changes.
        val pageMetadata = remember(pagerState.currentPage) {
            pages[pagerState.currentPage]
        }

        // Scroll to `targetPage` if possible. Else, navigate to `onReviewPay`.
        val coroutineScope = rememberCoroutineScope()
        // Only indices inside `0 until pages.size` animate. For example, with three pages,
        // pressing the button on page 0 passes 1 and scrolls, while pressing it on page 2 passes 3
        // and calls `onReviewPay`.
        val proceed = { targetPage: Int ->
            if (targetPage < pages.size && targetPage >= 0) {
                // `animateScrollToPage` suspends, so it needs a coroutine. This scope is tied to
                // the composition, so the animation is cancelled if the screen leaves.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(targetPage)
                }
            } else {
                onReviewPay()
            }
        }

        // Records this screen with `isPaidByCheck` as an attribute. The same fully qualified name
        // is passed in both name arguments.
        trackComposable(
            "com.telmedor.money.pay.first.view.FirstPaydayEducationScreen",
            "com.telmedor.money.pay.first.view.FirstPaydayEducationScreen",
            mapOf("isPaidByCheck" to isPaidByCheck),
        )

        // `safeDrawingPadding` keeps the buttons and pager clear of system bars and cutouts, while
        // the dark brand background still fills the whole screen.
        Column(
            Modifier
                .fillMaxSize()
                .background(
                    WorkbenchTheme.fixedAccentColors.darkBrand
                )
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Close button
            val onCancelCallback = remember(
                pageMetadata.ordinal,
                catalog,
                onCancel,
            ) {
                {
                    // Because the remember keys include the page ordinal, the dismiss event
                    // reports the analytics value of the page that was visible when close was
                    // tapped.
                    catalog.tapButtonDismissEducationModuleFirstPayDay(pageMetadata.analyticsValue)
                    onCancel()
                }
            }
            // `Alignment.End` places the button at the trailing edge of the column, above the
            // pager.
            CircularCloseButton(
                modifier = Modifier
                    .align(Alignment.End)
                    .testTag("Close"),
                style = CircularCloseButtonStyle.KALE,
                onClick = onCancelCallback,
            )

            // Pager content
            HorizontalPager(
                state = pagerState,
                Modifier
                    .testTag("contentPager")
                    .weight(1f),
            ) { page ->
                FirstPaydayPageView(
                    pages[page],
                    Modifier
                        .fillMaxSize(),
                    catalog,
                )
            }

            // Page indicators
            Row(
                Modifier
                    .height(dimensionResource(R.dimen.first_payday_indicator_bar_height))
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Draws one dot per page. The dot at `currentPage` is light gray and all the
                // others are gray.
                repeat(pages.size) { pageIndicator ->
                    val color = if (pagerState.currentPage == pageIndicator) {
                        Color.LightGray
                    } else {
                        Color.Gray
                    }
                    Box(
                        modifier = Modifier
                            .padding(xxSmallPadding())
                            .clip(CircleShape)
                            .background(color)
                            .size(dimensionResource(R.dimen.first_payday_indicator_height)),
                    )
                }
            }

            // CTA button
            val ctaCaption = pages[pagerState.currentPage].ctaRes
            // `ctaCaption` is a resource id. It supplies the button text, and its `toString()`
            // result is the integer id used as the test tag.
            PrimaryButton(
                onClick = remember(pageMetadata.ordinal, catalog, proceed, pagerState) {
                    {
                        // The direct-deposit and bank-linking pages log their own events. Every
                        // other page logs the generic continue event with its analytics value.
                        when (pageMetadata) {
                            FirstPaydayPage.VERIFY_DIRECT_DEPOSIT ->
                                catalog.tapButtonReviewDirectDepositEducationModuleFirstPayDay()
                            FirstPaydayPage.LINK_BANK_ACCOUNT ->
                                catalog.tapButtonLinkBankAccountEducationModuleFirstPayDay()
                            else ->
                                catalog.tapButtonContinueEducationModuleFirstPayDay(
                                    pageMetadata.analyticsValue,
                                )
                        }
                        // Reads `currentPage` when the button is clicked, so from the last page
                        // this index runs past the end and `proceed` calls `onReviewPay`.
                        proceed(pagerState.currentPage + 1)
                    }
                },
                text = StringData.Resource(ctaCaption),
                modifier = Modifier
                    .testTag(ctaCaption.toString())
                    .padding(
                        start = mediumPadding(),
                        top = smallPadding(),
                        end = mediumPadding(),
                        bottom = xLargePadding(),
                    )
                    .fillMaxWidth(),
                variant = PrimaryButtonVariant.Neutral,
            )
        }
    }
}

/**
 * Renders the screen with its defaults: not paid by check, the catalog from `require()`, and no-op
 * callbacks.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun FirstPaydayEducationScreenPreview() {
    FirstPaydayEducationScreen(onReviewPay = {})
}
