/*
 * Maps an uncategorized-transactions insight card to an InsightCardState whose content state names
 * the account, month, year and spending category taken from the receiver.
 */
package com.telmedor.money.insights.compose

import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.insights.model.InsightCardState

/**
 * The month goes through toJavaMonth to its 1 to 12 number, so ServiceMonth.March gives 3 and
 * UNKNOWN__ gives 1. The spending category is passed by its name.
 */
fun UserInsightsQuery.OnUncategorizedTransactionsInsightCard.asCardState(card: UserInsightsQuery.InsightCard): InsightCardState =
    InsightCardState(
        id = card.id,
        type = InsightType.UNCATEGORIZED_TRANSACTIONS,
        title = card.title?.let { buildAnnotatedString { append(it) } },
        message = buildAnnotatedString { card.message?.let { append(it) } },
        ctaText = buildAnnotatedString { card.cta?.let { append(it) } },
        hasDisplayableContent = false,
        contentState = UncategorizedTransactionState(
            consumerBankingAccountId,
            month.toJavaMonth().value,
            year,
            spendingCategoryName.name
        )
    )
