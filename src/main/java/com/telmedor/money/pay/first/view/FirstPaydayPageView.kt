/*
 * Renders one page of a first-payday walkthrough from a FirstPaydayPage value. The page supplies
 * an image, a title, an optional subtitle and optional checklist entries, all as resource ids.
 * FirstPaydayPageView stacks these in a scrolling column and draws each checklist entry with
 * ChecklistRow. It also reports a page view to the catalog each time the shown page changes. The
 * preview functions wrap the view in a shared themed backdrop, with a catalog built from a preview
 * analytics object.
 */
package com.telmedor.money.pay.first.view

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxSmallPadding
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.foundation.analytics.interfaces.ComposePreviewGustoAnalytics
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.pay.R
import com.telmedor.money.pay.first.FirstPaydayCatalog
import com.telmedor.money.pay.first.model.FirstPaydayPage

/**
 * The caller owns the catalog; this view only calls it from the effect below. All text is drawn in
 * the same on-dark accent color, so it assumes a dark brand backdrop behind it, as the preview
 * root gives.
 */
@Composable
internal fun FirstPaydayPageView(
    page: FirstPaydayPage,
    modifier: Modifier = Modifier,
    catalog: FirstPaydayCatalog,
) {
    // Read once here and reused by the title and subtitle, so both stay in the same color.
    val fixedAccentDarkBrand = WorkbenchTheme.fixedAccentColors.onDarkBrand

    // Keyed on page, so the event fires on first composition and again only when a different page
    // is passed. A recomposition with the same page does not log a second view.
    LaunchedEffect(page) {
        catalog.viewPageEducationModuleFirstPayDay(current_state = page.analyticsValue)
    }

    // The padding comes after verticalScroll, so it sits inside the scrolled content and scrolls
    // with it. The test tag is the page's name plus "_page", for example GET_READY_page.
    Column(
        modifier = modifier
            .testTag(page.name + "_page")
            .verticalScroll(
                state = rememberScrollState(),
            )
            .padding(
                mediumPadding(),
            ),
        verticalArrangement = Arrangement.spacedBy(mediumPadding()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box has a fixed height from a dimension resource, so the content below starts at the
        // same offset whatever the image's own size. The image is pinned to the top-left corner.
        Box(
            modifier = Modifier
                .height(dimensionResource(R.dimen.first_payday_image_height)),
            contentAlignment = Alignment.TopStart,
        ) {
            // No content description is given, so accessibility services skip the image; the title
            // carries the meaning.
            Image(
                painter = painterResource(page.imageRes),
                contentDescription = null,
            )
        }
        // The test tag is the decimal string of the resource id, not the displayed text, so tests
        // find it by id.
        WorkbenchText(
            stringData = StringData.Resource(page.titleRes),
            type = TypefaceToken.Title,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(page.titleRes.toString()),
            color = fixedAccentDarkBrand,
            textAlign = TextAlign.Center,
        )

        // A null subtitle leaves the slot out entirely, along with its spacedBy gap.
        page.subtitleRes?.let { subtitleRes ->
            WorkbenchText(
                stringData = StringData.Resource(subtitleRes),
                type = TypefaceToken.Body,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(subtitleRes.toString()),
                color = fixedAccentDarkBrand,
                textAlign = TextAlign.Center,
            )
        }

        // A null list draws no rows, and so does an empty list. Each item becomes one row, spaced
        // by the column's medium gap plus its own vertical padding.
        page.checklistItems?.forEach { item ->
            ChecklistRow(
                titleRes = item.titleRes,
                subtitleRes = item.subtitleRes,
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        horizontal = mediumPadding(),
                        vertical = xSmallPadding(),
                    ),
            )
        }
    }
}

/**
 * Both ids must point to real string resources, because neither one is optional here.
 */
@Composable
internal fun ChecklistRow(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(modifier = modifier) {
        val fixedAccentDarkBrand = WorkbenchTheme.fixedAccentColors.onDarkBrand
        // One reference per child: check, title and subtitle, in that order.
        val (check, title, subtitle) = createRefs()
        val xSmall = xSmallPadding()
        val quarkx = xxSmallPadding()

        // Linked to both the parent top and bottom, so the checkmark is centered vertically
        // against the two lines of text.
        Image(
            painter = painterResource(R.drawable.illo_checkmark_light_kale),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.first_payday_checkmark_size))
                .constrainAs(check) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(title.start)
                },
        )

        // With fillToConstraints, the title's width is the space from the checkmark's end plus
        // xSmall to the parent's end, so long text wraps instead of overlapping.
        WorkbenchText(
            stringData = StringData.Resource(titleRes),
            type = TypefaceToken.Body,
            modifier = Modifier
                .constrainAs(title) {
                    start.linkTo(check.end, xSmall)
                    top.linkTo(parent.top)
                    // The title and subtitle are linked to each other in both directions, which
                    // ConstraintLayout treats as a vertical chain between the parent's top and
                    // bottom. The xxSmall margin sets the gap between the two lines.
                    bottom.linkTo(subtitle.top, quarkx)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = fixedAccentDarkBrand,
            fontWeight = FontWeight.Medium,
        )
        // Uses the same start margin and width rule as the title, so both lines keep the same left
        // edge beside the checkmark.
        WorkbenchText(
            stringData = StringData.Resource(subtitleRes),
            type = TypefaceToken.Caption,
            modifier = Modifier
                .constrainAs(subtitle) {
                    start.linkTo(check.end, xSmall)
                    top.linkTo(title.bottom)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
            color = fixedAccentDarkBrand,
        )
    }
}

/**
 * Each preview renders one page in light and dark variants; the same pattern is repeated for every
 * page below.
 */
@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun FirstPaydayIntroPreview() {
    FirstPaydayPreviewRoot {
        FirstPaydayPageView(
            page = FirstPaydayPage.GET_READY,
            catalog = noOpAnalyticsCatalog(),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun FirstPaydaySetupPreview() {
    FirstPaydayPreviewRoot {
        FirstPaydayPageView(
            page = FirstPaydayPage.LINK_BANK_ACCOUNT,
            catalog = noOpAnalyticsCatalog(),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun FirstPaydayReviewPreview() {
    FirstPaydayPreviewRoot {
        FirstPaydayPageView(
            page = FirstPaydayPage.VERIFY_DIRECT_DEPOSIT,
            catalog = noOpAnalyticsCatalog(),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun FirstPaydayBreakdownPreview() {
    FirstPaydayPreviewRoot {
        FirstPaydayPageView(
            page = FirstPaydayPage.BREAKDOWN,
            catalog = noOpAnalyticsCatalog(),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun FirstPaydayTrackerDirectPreview() {
    FirstPaydayPreviewRoot {
        FirstPaydayPageView(
            page = FirstPaydayPage.PAY_TRACKER_DIRECT_DEPOSIT,
            catalog = noOpAnalyticsCatalog(),
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@PreviewLightDark
@Composable
private fun FirstPaydayTrackerCheckPreview() {
    FirstPaydayPreviewRoot {
        FirstPaydayPageView(
            page = FirstPaydayPage.PAY_TRACKER_CHECK,
            catalog = noOpAnalyticsCatalog(),
        )
    }
}

/**
 * Builds a catalog through FirstPaydayCatalog.require from a preview analytics instance, so the
 * view's launched effect has something to call.
 */
internal fun noOpAnalyticsCatalog(): FirstPaydayCatalog =
    FirstPaydayCatalog.require(ComposePreviewGustoAnalytics())

/**
 * Gives the previews the dark brand background that the view's text color expects.
 */
@Composable
private fun FirstPaydayPreviewRoot(content: @Composable () -> Unit) {
    WorkbenchTheme(false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(WorkbenchTheme.fixedAccentColors.darkBrand),
            contentAlignment = Alignment.TopStart,
        ) {
            // The content fills the box from its top-left corner.
            content()
        }
    }
}
