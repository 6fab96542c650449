/*
 * Shows one animated insight card, taken from a view model's card list, and refreshes that list
 * when either of two broadcast receivers fires. InsightCardLayoutsView registers both receivers
 * for as long as the composition context lasts and makes an initial request through the caller's
 * insightRequest. It then collects insightCards as lifecycle-aware state and expands or shrinks
 * its container depending on whether that list is empty. insightCardLayouts turns each card into a
 * composable lambda chosen by category; each lambda wraps its card in its own dismissible
 * animation and reports one view per card id, while categories without a branch produce nothing.
 */
package com.telmedor.money.insights.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dallenex.broadcast.ClairEventBroadcastReceiver
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.util.annotations.CodeCoverageTreatFunctionAsGenerated
import com.telmedor.money.broadcast.financialProducts.WalletActionBroadcastReceiver
import com.telmedor.money.insights.model.BaseInsightCard
import com.telmedor.money.insights.model.InsightCardCategory
import com.telmedor.money.insights.vm.InsightsViewModel

@Composable
fun InsightCardLayoutsView(
    modifier: Modifier,
    insightsViewModel: InsightsViewModel = hiltViewModel(),
    insightRequest: (InsightsViewModel) -> Unit,
    onClick: (String, InsightCardCategory, String?) -> Unit,
    onDismiss: (String, InsightCardCategory) -> Unit,
    onView: (String, InsightCardCategory) -> Unit,
    onInsightsReceived: (Boolean) -> Unit = {}
) {
    val context = LocalContext.current

    // Keyed on context, so both receivers are unregistered and registered again if the context
    // changes; onDispose unregisters both so neither outlives the composition.
    DisposableEffect(context) {
        // Each broadcast calls insightRequest with the same view model, so the caller decides how
        // a refresh is carried out.
        val clairEventBroadcastReceiver = ClairEventBroadcastReceiver.register(context) {
            insightRequest(insightsViewModel)
        }
        val walletBroadcastReceiver = WalletActionBroadcastReceiver.register(context) {
            insightRequest(insightsViewModel)
        }

        onDispose {
            context.unregisterReceiver(clairEventBroadcastReceiver)
            context.unregisterReceiver(walletBroadcastReceiver)
        }
    }

    // Keyed on the view model instance, so the initial request runs once per instance rather than
    // on every recomposition.
    LaunchedEffect(insightsViewModel) {
        insightRequest(insightsViewModel)
    }

    val cards by insightsViewModel.insightCards.collectAsStateWithLifecycle()
    val hasInsightCards = cards.isNotEmpty()
    // This runs on every recomposition, not only when the value changes, so the callback can
    // receive the same value many times.
    onInsightsReceived(hasInsightCards)
    
    AnimatedVisibility(
        visible = hasInsightCards,
        enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
        exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut()
    ) {
        // While the exit animation plays, this content lambda can still run with an empty list;
        // the check skips building layouts in that case.
        if (cards.isNotEmpty()) {
            // Only the first entry of the built list is invoked, and that list already excludes
            // categories without a branch and flag-gated link cards.
            val layouts = insightCardLayouts(cards, false, onClick, onDismiss, onView)
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // Only the first insight card is shown.
                layouts.firstOrNull()?.invoke()
            }
        }
    }
}

/**
 * Returns one lambda per card whose category has a branch, in input order. For example,
 * [WELCOME_TO_WALLET_PREMIUM_CARD, an unmatched category, LINK_DEBIT_CARD_ONLY] with the
 * connected-accounts flag off yields one lambda.
 */
@Composable
fun insightCardLayouts(
    insights: List<BaseInsightCard>,
    isPremiumEnrolled: Boolean,
    onClick: (String, InsightCardCategory, String?) -> Unit,
    onDismiss: (String, InsightCardCategory) -> Unit,
    onView: (String, InsightCardCategory) -> Unit,
): List<@Composable () -> Unit> {
    return buildList<@Composable () -> Unit> {
        insights.forEach { card ->
            when (card.category) {
                InsightCardCategory.WELCOME_TO_WALLET_PREMIUM_CARD,
                -> {
                    add {
                        // Keyed on card.id, so a dismissal survives recomposition for the same
                        // card but resets for a new id. Starting at true means the card is already
                        // visible, so no enter animation plays on first composition.
                        val visibleState: MutableTransitionState<Boolean> = remember(card.id) { MutableTransitionState(true) }
                        // Runs once per card id while the lambda stays in composition, so a card
                        // is not reported again on each recomposition.
                        LaunchedEffect(card.id) { onView(card.id, card.category) }

                        AnimatedVisibility(
                            visibleState = visibleState,
                            enter = expandVertically(
                                expandFrom = Alignment.Top,
                            ),
                            exit = shrinkVertically(
                                animationSpec = tween()
                            ) + fadeOut(),
                        ) {
                            val cardTitle = card.message
                            val cta = card.cta

                            // Setting targetState to false starts the local exit animation before
                            // onDismiss is reported. The card only leaves the list when
                            // insightCards changes.
                            WalletTabPremiumInsightCard(
                                desc = cardTitle,
                                actionText = cta,
                                onLearnMorePressed = { onClick(card.id, card.category, card.href) },
                                onDismissPressed = { visibleState.targetState = false; onDismiss(card.id, card.category) },
                            )
                        }
                    }
                }

                // Both categories share the upsell card, and a null title or message is shown as
                // an empty string.
                InsightCardCategory.GET_MORE_FEATURES_WITH_WALLET_PREMIUM,
                InsightCardCategory.INCREASE_APY_BY_INCREASING_DIRECT_DEPOSIT,
                 -> {
                     add {
                         val visibleState: MutableTransitionState<Boolean> = remember(card.id) { MutableTransitionState(true) }
                         LaunchedEffect(card.id) { onView(card.id, card.category) }

                         AnimatedVisibility(
                             visibleState = visibleState,
                             enter = expandVertically(
                                 expandFrom = Alignment.Top,
                             ),
                             exit = shrinkVertically(
                                 animationSpec = tween()
                             ) + fadeOut(),
                         ) {
                             // This branch passes no call to action text to the card; only the
                             // learn-more and dismiss callbacks are wired.
                             WalletTabPremiumUpsellInsightCard(
                                 title = card.title.orEmpty(),
                                 description = card.message.orEmpty(),
                                 onLearnMorePressed = { onClick(card.id, card.category, card.href) },
                                 onDismissPressed = { visibleState.targetState = false; onDismiss(card.id, card.category) }
                             )
                         }
                     }
                 }

                // The three link categories share one card, and the feature flag is read each time
                // the list is built, not once.
                InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_OR_DEBIT_CARD,
                InsightCardCategory.LINK_DEBIT_CARD_ONLY,
                InsightCardCategory.LINK_EXTERNAL_BANK_ACCOUNT_ONLY -> {
                    // We only want to show this card if the feature flag is on
                    if (WalletFeatureFlags.FLAG_CONNECTED_ACCOUNTS_CTA_ANDROID.isActive()) {
                        add {
                            val visibleState: MutableTransitionState<Boolean> = remember(card.id) { MutableTransitionState(true) }
                            LaunchedEffect(card.id) { onView(card.id, card.category) }
                            AnimatedVisibility(
                                visibleState = visibleState,
                                enter = expandVertically(expandFrom = Alignment.Top),
                                exit = shrinkVertically(animationSpec = tween()) + fadeOut(),
                            ) {
                                // This is the only branch that forwards the category to the card
                                // itself, alongside title, description and call to action text,
                                // each defaulting to empty when null.
                                AddExternalAccountInsightCard(
                                    title = card.title.orEmpty(),
                                    description = card.message.orEmpty(),
                                    cta = card.cta.orEmpty(),
                                    insightCardCategory = card.category,
                                    onCTAPressed = { onClick(card.id, card.category, card.href) },
                                    onDismissPressed = { visibleState.targetState = false; onDismiss(card.id, card.category) }
                                )
                            }
                        }
                    }
                }

                else -> Unit
            }
        }
    }
}

/**
 * Uses the default hiltViewModel parameter and no-op callbacks, so it depends on whatever cards
 * that view model provides.
 */
@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun WalletInsightCardLayoutsViewPreview() {
    InsightCardLayoutsView(
        modifier = Modifier,
        insightRequest = {},
        onClick = { _, _, _ -> },
        onDismiss = { _, _ -> },
        onView = { _, _ -> },
    )
}

@CodeCoverageTreatFunctionAsGenerated
@Composable
private fun WalletInsightCardLayoutsPreview() {
    Box(modifier = Modifier) {
        // One welcome card with placeholder strings and canDismiss set to true exercises the first
        // branch of insightCardLayouts.
        val cards = listOf(BaseInsightCard(
            id = "id",
            category = InsightCardCategory.WELCOME_TO_WALLET_PREMIUM_CARD,
            title = "title:",
            message = "message:",
            cta = "cta:",
            href = "href",
            hrefExternal = false,
            canDismiss = true
        ))
        // The isPremiumEnrolled argument is false, as in InsightCardLayoutsView, and all three
        // callbacks are no-ops.
        insightCardLayouts(cards, false, { _, _, _ -> }, { _, _ -> }, { _, _ -> })
    }
}
