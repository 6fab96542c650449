/*
 * Renders the open enrollment overlay from a repository result, showing either a full-screen error
 * layout with retry or a scrolling info column with a pinned button. The public composable derives
 * three flags from the state once. It then passes only the loading flag and the optional open
 * enrollment model to the private info and button composables, which never see the raw result. The
 * info column shows a hero with the enrollment dates followed by three fixed detail cards, while
 * the button sits outside the scroll area. Preview functions render each state inside a themed
 * box.
 */
package com.telmedor.money.perks.view.openenrollment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.telmedor.compose.GustoText
import com.telmedor.compose.ScrollingColumnWithBottomIndicator
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.button.FilledButton
import com.telmedor.compose.error.PainterErrorLayout
import com.telmedor.compose.error.config.ErrorActionConfig
import com.telmedor.compose.illustration.Illustration
import com.telmedor.compose.styles.surface.SurfaceCardStyle
import com.telmedor.compose.styles.surface.SurfaceCardStyleDefaults
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral100
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.largePadding
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xLargePadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.xxLargePadding
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.perks.R
import com.telmedor.money.perks.model.OpenEnrollmentUI
import com.telmedor.money.perks.model.PerksUI

/**
 * Overlay content for open enrollment.
 *
 * - Success: scrollable info cards + pinned "Learn More" button
 * - Loading: skeletons
 * - Error (or complete without open enrollment data): [PainterErrorLayout] with retry
 */
@Suppress("LongMethod", "FunctionNaming")
@Composable
fun OpenEnrollmentOverlayContent(
    modifier: Modifier = Modifier,
    perksUIState: RepoResult<PerksUI>,
    onTryAgain: () -> Unit,
    onLearnMore: () -> Unit
) {
    // The safe cast leaves this null for every state other than Complete, and also when a Complete
    // result has no strideHealth or no openEnrollmentUI. The null chain never throws.
    val openEnrollmentUI = (perksUIState as? RepoResult.Complete<PerksUI>)?.data
        ?.strideHealth?.openEnrollmentUI
    val isComplete = perksUIState is RepoResult.Complete
    val isLoading = perksUIState is RepoResult.Loading

    // Example: a Complete result whose strideHealth is null gives isComplete true and a null
    // model, so the error layout shows even though the request succeeded. A Loading state never
    // reaches the error layout, because isComplete is false and it is not an Error.
    val shouldShowError = (isComplete && openEnrollmentUI == null) || perksUIState is RepoResult.Error

    if (shouldShowError) {
        // Retry is handed to the caller. This composable keeps no state, so any new result must
        // arrive through perksUIState.
        PainterErrorLayout(
            modifier = modifier.fillMaxSize(),
            errorActionConfig = ErrorActionConfig(onClick = onTryAgain)
        )
    } else {
        // Reached for Loading and for Complete with a model. A state that is none of Complete,
        // Loading or Error would also land here, with isLoading false and a null model, and would
        // show blank dates.
        ScrollingColumnWithBottomIndicator(
            modifier = modifier.fillMaxSize(),
            scrollContent = {
                OpenEnrollmentInfo(isLoading = isLoading, ui = openEnrollmentUI)
            },
            pinnedContent = {
                PinnedLearnMoreButton(
                    isLoading = isLoading,
                    onLearnMore = onLearnMore
                )
            }
        )
    }
}

@Composable
private fun OpenEnrollmentInfo(
    isLoading: Boolean,
    ui: OpenEnrollmentUI?
) {
    // The outer traversal group keeps the hero and the cards together in accessibility order. The
    // bottom padding separates the last card from the pinned button.
    Column(
        modifier = Modifier
            .semantics { isTraversalGroup = true }
            .padding(bottom = xLargePadding()),
        verticalArrangement = Arrangement.spacedBy(mediumPadding())
    ) {
        // Hero
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { isTraversalGroup = true }
                .background(brand1100)
                .padding(horizontal = mediumPadding(), vertical = largePadding()),
            verticalArrangement = Arrangement.spacedBy(xSmallPadding()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration shows in every non-error state, so the hero keeps its layout while
            // only the date text is swapped for a skeleton.
            Illustration.CALENDAR_HEART.Image(
                contentDescription = stringResource(R.string.content_desc_calendar_with_heart)
            )
            if (isLoading) {
                // The fixed 52 dp height fills the space of the date text while loading, which
                // limits how far the hero shifts when data arrives.
                LoadSkeleton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    color = neutral100
                )
            } else {
                // A null model, start or end becomes an empty string. That empty string is passed
                // into the formatted resource as it is, so the date line still renders instead of
                // being hidden.
                val startDate = ui?.start.orEmpty()
                val endDate = ui?.end.orEmpty()
                GustoText(
                    text = stringResource(
                        R.string.federal_open_enrollment_dates,
                        startDate,
                        endDate
                    ),
                    style = withColor(workmateTypography.body, neutral0),
                    textAlign = TextAlign.Center
                )
            }
        }

        // The three cards take only string resources, so they render the same while loading and
        // after success. Only the hero depends on the model.
        DetailCard(
            title = stringResource(R.string.federal_open_enrollment_coverage_title),
            body = stringResource(R.string.federal_open_enrollment_coverage_body),
            modifier = Modifier.padding(horizontal = mediumPadding())
        )
        DetailCard(
            title = stringResource(R.string.federal_open_enrollment_eligibility_title),
            body = stringResource(R.string.federal_open_enrollment_eligibility_body),
            modifier = Modifier.padding(horizontal = mediumPadding())
        )
        DetailCard(
            title = stringResource(R.string.federal_open_enrollment_low_cost_title),
            body = stringResource(R.string.federal_open_enrollment_low_cost_body),
            modifier = Modifier.padding(horizontal = mediumPadding())
        )
    }
}

/**
 * Draws a titled card on a Surface whose shape, color, border and elevation all come from one
 * style object. The default style rounds the corners by a dimension resource and sets the border
 * to null, leaving color and elevation to the style defaults.
 */
@Composable
private fun DetailCard(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    style: SurfaceCardStyle = SurfaceCardStyleDefaults(
        RoundedCornerShape(CornerSize(dimensionResource(R.dimen.perks_card_corner_radius))),
        border = null
    )
) {
    Surface(
        modifier = modifier,
        shape = style.shape,
        color = style.color,
        border = style.border,
        elevation = style.elevation
    ) {
        // The same perks_card_padding dimension sets both the bottom inset and the gap between
        // title and body, so changing it moves both.
        Column(
            modifier = Modifier.padding(
                start = largePadding(),
                top = mediumPadding(),
                end = largePadding(),
                bottom = dimensionResource(R.dimen.perks_card_padding)
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.perks_card_padding))
        ) {
            GustoText(
                text = title,
                style = withColor(workmateTypography.headline, neutral1900)
            )
            GustoText(
                text = body,
                style = withColor(workmateTypography.body, neutral1400)
            )
        }
    }
}

@Composable
@Suppress("MagicNumber")
private fun PinnedLearnMoreButton(
    isLoading: Boolean,
    onLearnMore: () -> Unit
) {
    // While loading, the button gets loading = true and enabled = false, so it shows its loading
    // state and is not enabled until the result leaves Loading.
    FilledButton(
        modifier = Modifier
            .padding(mediumPadding())
            .fillMaxWidth()
            .heightIn(),
        textRes = R.string.federal_open_enrollment_learn_more,
        onClick = onLearnMore,
        contentPadding = PaddingValues(
            start = xxLargePadding(),
            top = mediumPadding(),
            end = xxLargePadding(),
            bottom = mediumPadding()
        ),
        loading = isLoading,
        enabled = !isLoading
    )
}

/**
 * Renders the success branch through the public entry point with a Complete result, so the hero
 * shows formatted dates and the button is enabled.
 */
@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun Preview_Success() {
    PreviewWrapper {
        OpenEnrollmentOverlayContent(
            perksUIState = RepoResult.Complete(previewPerksUI),
            onTryAgain = {},
            onLearnMore = {}
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun Preview_Loading() {
    PreviewWrapper {
        // Loading preview: shows the hero skeleton and the disabled loading button, while the
        // detail cards render their full text.
        OpenEnrollmentOverlayContent(
            perksUIState = RepoResult.Loading,
            onTryAgain = {},
            onLearnMore = {}
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Preview(showBackground = true)
@Composable
private fun Preview_Error() {
    PreviewWrapper {
        // The exception message is never displayed, because only onTryAgain reaches
        // PainterErrorLayout.
        OpenEnrollmentOverlayContent(
            perksUIState = RepoResult.Error(Exception("Network error")),
            onTryAgain = {},
            onLearnMore = {}
        )
    }
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun PreviewWrapper(content: @Composable () -> Unit) {
    // Each preview is wrapped in the SALT palette on a neutral0 background, so the theme colors
    // used in this file, such as brand1100 and neutral0, are resolved in the preview.
    GustoTheme(palette = Palette.SALT) {
        Box(modifier = Modifier.background(neutral0)) {
            content()
        }
    }
}
