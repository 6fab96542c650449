/*
 * Renders a three-page vertical onboarding flow inside a Scaffold, with each page built from the
 * resources that PagerResources.forPage returns for its index. Each page has a top row with an
 * image and a close icon, a scrolling body with pills, a heading, page-specific content and an
 * optional link, and a bottom action row. Pages before the last show a round button that animates
 * the shared pager state one page down. The final page shows terms text and a get-started button
 * instead. Every tap reports to the optional analytics catalog first and then calls the caller's
 * handler, so a null catalog only skips reporting.
 */
package com.telmedor.april.view

import android.app.Activity
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import com.telmedor.android.tools.openURL
import com.telmedor.april.R
import com.telmedor.april.analytics.RefundEstimationCatalog
import com.telmedor.compose.GustoMenuIcon
import com.telmedor.compose.GustoText
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.defaultURIClickHandler
import com.telmedor.compose.hairlineWidth
import com.telmedor.compose.helpers.annotatedStringResource
import com.telmedor.compose.smallPadding
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.brand900
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.reserved300
import com.telmedor.compose.theme.salmon
import com.telmedor.compose.theme.underlined
import com.telmedor.compose.theme.warning500
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import kotlinx.coroutines.launch

/**
 * PAGES and FINAL_PAGE must stay in step, with FINAL_PAGE equal to PAGES - 1. If PAGES became 4
 * and FINAL_PAGE stayed 2, page 2 would end the flow early and page 3 would show a next button
 * pointing past the count.
 */
private const val PAGES = 3
private const val FINAL_PAGE = 2
private val MAIN_IMG_TOP_PADDING = 28.dp

/**
 * Preview entry that passes no-op handlers and no analytics, so taps in the preview do nothing.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
fun OnboardingPagerPreview() {
    OnboardingPager(closeHandler = {}, getStartedHandler = {})
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnboardingPager(
    closeHandler: () -> Unit,
    getStartedHandler: () -> Unit,
    analytics: RefundEstimationCatalog? = null,
) {
    // The pager starts at page 0. The state is remembered across recompositions, and the
    // next-button callbacks use it to move the pager.
    val pagerState = rememberPagerState()
    // The scope is tied to this composable, so a pending page animation is cancelled if
    // OnboardingPager leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The Scaffold's contentPadding is applied inside each page's column, so page content stays
    // clear of the Scaffold's insets.
    Scaffold { contentPadding ->
        VerticalPager(
            count = PAGES,
            modifier = Modifier.fillMaxSize(),
            state = pagerState
        ) { page ->
            val pageResources = PagerResources.forPage(page)
            // The background comes before the padding, so the padded inset area is painted
            // brand1100 as well.
            Column(Modifier.background(brand1100).padding(contentPadding).fillMaxSize()) {
                Row(Modifier.background(brand900).fillMaxWidth()) {
                    Image(
                        painter = painterResource(id = pageResources.img),
                        contentDescription = null,
                        modifier = Modifier.padding(top = MAIN_IMG_TOP_PADDING)
                    )
                    // This is the only weighted child in the row, so it takes all leftover width
                    // whatever its weight value, pushing the close icon to the end.
                    Spacer(modifier = Modifier.weight(.1f))
                    GustoMenuIcon(Modifier
                        .padding(top = dimensionResource(id = R.dimen.margin_large), end = dimensionResource(id = R.dimen.margin_large))
                        .testTag("Close Button $page")
                        .clickable {
                            // Analytics is reported before closeHandler runs, with the index of
                            // the page the user closed from.
                            analytics?.tapButtonCloseButtonOnboarderRefundEstimation(page)
                            closeHandler()
                        }, GustoTintedButton.CLOSE_BUTTON, brand1100, neutral0)
                }
                // weight(1f) gives the body whatever height the image row and bottom row leave.
                // verticalScroll lets long content scroll inside that space instead of pushing the
                // bottom buttons off screen.
                Column(
                    Modifier
                        .fillMaxHeight()
                        .padding(horizontal = dimensionResource(id = R.dimen.margin_large))
                        .verticalScroll(rememberScrollState()).weight(1f)
                ) {
                    Row(
                        Modifier
                            .padding(
                                top = dimensionResource(id = R.dimen.margin_large),
                                bottom = dimensionResource(id = R.dimen.april_onboarding_pill_vert_padding)
                            ),
                        horizontalArrangement = Arrangement.spacedBy(smallPadding())
                    ) {
                        // The test tag joins the page index and the pill's string resource id, so
                        // tags stay distinct per page even when pages share a pill text.
                        Tag(modifier = Modifier.testTag("${page}_${pageResources.overlinePill}"), text = stringResource(id = pageResources.overlinePill), labelColor = salmon, backgroundColor = brand1100, iconTint = brand1100, iconRes = null, borderStroke = BorderStroke(hairlineWidth(), salmon), showIcon = false)
                        // Only the final page, index 2, adds the time-estimate pill beside the
                        // overline pill.
                        if (page == FINAL_PAGE) TimeEstimatePill()
                    }
                    GustoText(
                        text = stringResource(id = pageResources.heading),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                end = dimensionResource(R.dimen.april_onboarding_image_hor_margin),
                                top = dimensionResource(id = R.dimen.margin_small)
                            ),
                        style = workmateTypography.title
                            .copy(fontSize = 28.sp, lineHeight = 34.sp)
                            .withColor(reserved300),
                        textAlign = TextAlign.Start
                    )
                    // Page-specific body content comes from the resources object chosen for this
                    // index.
                    pageResources.PageContent()

                    // The link appears on pages 0 and 1 only.
                    if (page != FINAL_PAGE) {
                        // The context is read during composition, because composition locals
                        // cannot be read inside the click lambda. If it is not an Activity, the
                        // as? cast yields null and the tap only reports analytics.
                        val context = LocalContext.current
                        AprilLink(page, onClick = {
                            analytics?.tapButtonHowDoesItWorkLinkOnboarderRefundEstimation(page)
                            (context as? Activity)?.openURL(LEARN_MORE_URL)
                        })
                    }
                }

                Row(
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    if (page != FINAL_PAGE) {
                        // The next button appears only on pages 0 and 1, so page + 1 is always 1
                        // or 2 and stays within PAGES.
                        NextPageButton(page, onClick = {
                            analytics?.tapButtonNextPageOnboarderRefundEstimation(page)
                            coroutineScope.launch {
                                // animateScrollToPage suspends, so it must run in the remembered
                                // coroutine scope rather than directly in the click callback.
                                pagerState.animateScrollToPage(page + 1)
                            }
                        })
                    } else {
                        Column(
                            modifier = Modifier.padding(
                                start = dimensionResource(R.dimen.margin_large),
                                end = dimensionResource(R.dimen.margin_large),
                                bottom = dimensionResource(R.dimen.margin_large)
                            )
                        ) {
                            // The terms text is an annotated string; defaultURIClickHandler
                            // handles taps on its annotated spans.
                            GustoText(
                                text = annotatedStringResource(id = R.string.april_onboarding_terms_privacy_statement),
                                modifier = Modifier
                                    .padding(bottom = dimensionResource(id = R.dimen.medium_padding))
                                    .testTag("Terms and conditions"),
                                style = workmateTypography.small.withColor(neutral0),
                                onAnnotationClick = defaultURIClickHandler()
                            )
                            // Analytics is recorded before getStartedHandler, which matters if the
                            // handler navigates away or finishes the screen.
                            GetStartedButton {
                                analytics?.tapButtonGetStartedOnboarderRefundEstimation()
                                getStartedHandler()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * padding comes before clickable in the modifier chain, so the top margin is not part of the
 * tappable area; only the text itself responds to taps.
 */
@Composable
private fun AprilLink(page: Int, onClick: () -> Unit) {
  return GustoText(
      text = stringResource(id = R.string.april_onboarding_link),
      modifier =
          Modifier.padding(top= dimensionResource(R.dimen.margin_large))
              .clickable(onClick = onClick)
              .testTag("How does it work link $page"),
      style = workmateTypography.body.withColor(reserved300).underlined().copy(fontWeight = FontWeight.SemiBold)
  )
}

/**
 * Shows one line of text with an optional leading check icon tinted warning500, centred vertically
 * against the text. With showIcon false, the text starts flush at the row's start with no indent.
 */
@Composable
internal fun CircleCheckRow(
    @StringRes textRes: Int,
    showIcon: Boolean = true,
) {
    Row(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.margin_small)), horizontalArrangement = Arrangement.Start) {
        if (showIcon) {
            Icon(painterResource(R.drawable.ic_circle_check), contentDescription = null, modifier = Modifier
                .padding(end = dimensionResource(id = R.dimen.small_padding))
                .align(Alignment.CenterVertically), tint = warning500)
        }

        GustoText(text = stringResource(id = textRes), style = workmateTypography.body.withColor(reserved300))
    }
}

/**
 * Wraps FilledButton with the shared get-started label and a fixed test tag, forwarding taps to
 * the handler unchanged.
 */
@Composable
private fun GetStartedButton(getStartedHandler: () -> Unit) {
    FilledButton(Modifier.testTag("Get Started Button"), R.string.common_get_started, onClick = { getStartedHandler() })
}

@Composable
private fun NextPageButton(
    currentPage: Int,
    onClick: () -> Unit
) {
    // The bottom margin is applied first, so it sits outside the circle. The background, size and
    // clickable that follow all share the same bounds, making the tappable area exactly the drawn
    // circle.
    Box(
        Modifier
            .padding(bottom = dimensionResource(id = R.dimen.margin_xxlarge))
            .background(brand800, CircleShape)
            .size(dimensionResource(R.dimen.april_onboarding_next_button_size))
            .clickable(onClick = onClick)
            .testTag("Next Button $currentPage")
    ) {
        // The caret is centred in the circle at its own width and height, independent of the
        // circle's size.
        Image(
            painter = painterResource(id = R.drawable.ic_caret_round_down_neutral_0),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).size(
                width = dimensionResource(R.dimen.april_onboarding_caret_width),
                height = dimensionResource(R.dimen.april_onboarding_caret_height)
            )
        )
    }
}

/**
 * Reverses the overline pill's colours (salmon background, brand1100 label) and shows a clock
 * icon. Its start padding adds to the row's spacedBy gap, so it sits farther from the first pill
 * than smallPadding alone.
 */
@Composable
private fun TimeEstimatePill() {
    Tag(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.margin_small)).testTag("Time Estimate Pill"), text = stringResource(id = R.string.april_onboarding_estimate_label), labelColor = brand1100, backgroundColor = salmon, iconTint = salmon, iconRes = R.drawable.ic_clock_guava, borderStroke = BorderStroke(hairlineWidth(), salmon), showIcon = true)
}

// Support article about estimating the federal tax refund
private const val LEARN_MORE_URL = "https://support.example/article/230518131301947/Estimate-your-federal-tax-refund"

private const val TAG = "OnboardingPager"
