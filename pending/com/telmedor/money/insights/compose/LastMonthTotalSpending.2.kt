package com.telmedor.money.insights.compose

import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.insights.model.InsightCardState

/**
 * Title stays null when absent, while body and cta become empty annotated strings. Month is stored
 * as a number from 1 to 12, so March gives 3.
 */
fun UserInsightsQuery.OnLastMonthTotalSpendInsightCard.asCardState(card: UserInsightsQuery.InsightCard): InsightCardState {
    return InsightCardState(
        id = card.id,
        type = InsightType.LAST_MONTH_TOTAL_SPENDING,
        title = card.title?.let { buildAnnotatedString { append(it) } },
        body = buildAnnotatedString { card.message?.let { append(it) } },
        cta = buildAnnotatedString { card.cta?.let { append(it) } },
        dismissable = false,
        composableState = LastMonthTotalSpending(
            consumerBankingAccountId = consumerBankingAccountId,
            month = month.toJavaMonth().value,
            year = year
        )
    )
}
