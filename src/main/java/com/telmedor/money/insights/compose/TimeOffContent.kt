/*
 * Turns a reviewed time-off request insight card into an InsightCardState, taking the shared
 * fields from the card argument and the request id from the receiver.
 */
package com.telmedor.money.insights.compose

import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.insights.model.InsightCardState

fun UserInsightsQuery.OnTimeOffRequestReviewedInsightCard.asCardState(card: UserInsightsQuery.InsightCard): InsightCardState {
    // The title stays null when absent, but message and ctaText become empty annotated strings,
    // and a missing timeOffRequestId becomes an empty string.
    return InsightCardState(
        id = card.id,
        type = InsightType.TIME_OFF_REQUEST,
        title = card.title?.let { buildAnnotatedString { append(it) } },
        message = buildAnnotatedString { card.message?.let { append(it) } },
        ctaText = buildAnnotatedString { card.cta?.let { append(it) } },
        hasDisplayableContent = false,
        contentState = TimeOffState(timeOffRequestId = timeOffRequestId ?: "")
    )
}
