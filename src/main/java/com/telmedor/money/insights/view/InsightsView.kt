package com.telmedor.money.insights.view

import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.dimensionResource
import com.telmedor.compose.mediumPadding
import com.telmedor.money.insights.R
import com.telmedor.money.insights.analytics.InsightsCatalog
import com.telmedor.money.insights.compose.InsightCard
import com.telmedor.money.insights.compose.InsightType
import com.telmedor.money.insights.model.InsightCardState
import com.telmedor.money.insights.model.cardCategory
import com.telmedor.money.insights.vm.InsightsViewModel

/**
 * Composes an InsightCard into the receiver ViewGroup.
 *
 * @param style Controls padding, elevation and corner radius for the card.
 * @param insightCardStateProvider Provider for the [InsightCardState] to show.
 *                                 The view is hidden while it returns null.
 * @param ctaContent Optional composable CTA content for the card.
 *                   The provided lambda gives access to the ColumnScope and a function to act on the card.
 * @param onClick Called when the CTA is tapped on an insight card.
 * @param onInsightShown Called whenever an insight card is rendered i.e. the state loads.
 * @param onCloseClicked Optional callback invoked when the close (X) is tapped.
 */
fun <T: ViewGroup> T.addInsightsView(
    style: InsightsViewStyle,
    insightCardStateProvider: @Composable () -> InsightCardState?,
    ctaContent: (@Composable (ColumnScope.(((InsightCardState) -> Unit)?) -> Unit))? = null,
    onClick: (InsightCardState) -> Unit,
    onInsightShown: (InsightCardState) -> Unit = {},
    onCloseClicked: ((InsightCardState) -> Unit)? = null,
) {
    val context = context
    addView(ComposeView(context).apply {
        // Each call adds a new ComposeView, so each one gets its own generated id rather than
        // sharing a fixed one.
        id = View.generateViewId()
        // The composition is disposed when the view tree's lifecycle is destroyed, not when this
        // view is detached, so it survives detach and reattach within that lifecycle.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val topPadding = style.topPadding()
            val bottomPadding = style.bottomPadding()

            // Visibility follows whether the provider returns a state, and the card expands and
            // fades from the top.
            AnimatedVisibility(
                visible = insightCardStateProvider() != null,
                enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
                exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
            ) {
                // The provider is read again here. If it has already turned null while the exit
                // animation runs, this block draws nothing.
                insightCardStateProvider()?.let { insightCardState ->
                    val mod = if (insightCardState.type == InsightType.ROUND_UP_SAVINGS_LEARN_MORE) {
                        Modifier
                            .padding(horizontal = mediumPadding())
                            .padding(top = topPadding, bottom = bottomPadding)

                    } else {
                        Modifier.padding(
                            start = dimensionResource(R.dimen.insight_padding_start),
                            top = topPadding,
                            end = dimensionResource(R.dimen.insight_padding_end),
                            bottom = bottomPadding,
                        )

                    }

                    InsightCard(
                        modifier = mod,
                        cardState = insightCardState,
                        elevation = style.elevation(),
                        cornerRadius = style.cornerRadius(),
                        onClick = onClick,
                        onCloseClicked = onCloseClicked,
                        ctaContent = ctaContent,
                        content = if (insightCardState.hasDisplayableContent) {
                            // Extra content is passed only when the state says it has displayable
                            // content and a content state is present. Otherwise the card gets
                            // null.
                            insightCardState.contentState?.let { content ->
                                {
                                    content.Content()
                                }
                            }
                        } else {
                            null
                        },
                    )

                    // This runs as an effect keyed on the card id, so it fires once per card
                    // shown, not on every recomposition of this block.
                    LaunchedEffect(insightCardState.id) {
                        onInsightShown(insightCardState)
                    }
                }
            }
        }
    })
}

/**
 * Adds an insights view to the receiver ViewGroup, showing the first home insight.
 *
 * @param viewModel The InsightsViewModel instance.
 * @param analytics The insights analytics registry.
 * @param style The view style.
 * @param onClick Called when the insight CTA is tapped
 */
fun <T: ViewGroup> T.addInsightsView(
    viewModel: InsightsViewModel,
    analytics: InsightsCatalog,
    style: InsightsViewStyle,
    onClick: (InsightCardState) -> Unit,
) {
    // Only the first home insight is shown, and an empty list hides the view. Taps log the CTA
    // event before the view model acts and the caller is told. Closing logs the dismiss event,
    // then dismisses the insight.
    addInsightsView(
        style = style,
        insightCardStateProvider = {
            viewModel.homeInsights.collectAsState().value.firstOrNull()
        },
        ctaContent = null,
        onClick = {
            analytics.tapButtonInsightCardCTAEmployeeDashboardEmployeeDashboard(
                insight_category = it.type.cardCategory().toString(),
                insight_id = it.id,
            )
            viewModel.actOnInsight(it.id)
            onClick(it)
        },
        onInsightShown = {
            analytics.viewPageInsightCardEmployeeDashboardEmployeeDashboard(
                insight_category = it.type.cardCategory().toString(),
                insight_id = it.id,
            )
        },
        onCloseClicked = {
            analytics.tapButtonInsightCardDismissEmployeeDashboardEmployeeDashboard(
                insight_category = it.type.cardCategory().toString(),
                insight_id = it.id,
            )
            viewModel.dismissInsight(it.id)
        }
    )
}
