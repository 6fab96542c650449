/*
 * Turns a W2-ready insight card from the server query into an InsightCardState typed W2_READY,
 * with a fresh W2ReadyInsightContentState as its content.
 */
package com.telmedor.money.insights.compose

import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.insights.model.InsightCardState

fun UserInsightsQuery.OnEmployeeDashboardW2ReadyInsightCard.asCardState(card: UserInsightsQuery.InsightCard): InsightCardState {
    // The title stays null when the card has none, but message and ctaText become empty annotated
    // strings instead.
    return InsightCardState(
        id = card.id,
        type = InsightType.W2_READY,
        title = card.title?.let { buildAnnotatedString { append(it) } },
        message = buildAnnotatedString { card.message?.let { append(it) } },
        ctaText = buildAnnotatedString { card.cta?.let { append(it) } },
        hasDisplayableContent = false,
        contentState = W2ReadyInsightContentState(),
    )
}
