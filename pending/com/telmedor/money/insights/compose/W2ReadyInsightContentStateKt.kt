package com.telmedor.money.insights.compose

import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.insights.model.InsightCardState

fun UserInsightsQuery.OnEmployeeDashboardW2ReadyInsightCard.asCardState(card: UserInsightsQuery.InsightCard): InsightCardState {
    return InsightCardState(
        id = card.id,
        insightType = InsightType.W2_READY,
        title = card.title?.let { buildAnnotatedString { append(it) } },
        message = buildAnnotatedString { card.message?.let { append(it) } },
        cta = buildAnnotatedString { card.cta?.let { append(it) } },
        isDismissable = false,
        contentState = W2ReadyInsightContentState(),
    )
}
