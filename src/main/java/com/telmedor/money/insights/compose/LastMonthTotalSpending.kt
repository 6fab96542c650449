/*
 * Pairs the total-spending content state with the mapping from the query fragment. The state holds
 * an account id plus month and year as plain Ints, and its Content draws nothing. The mapping
 * copies the id and texts from the generic card and sets hasDisplayableContent to false by name.
 */
package com.telmedor.money.insights.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.insights.model.InsightCardState

data class LastMonthTotalSpending(
  val accountId: String,
  val month: Int,
  val year: Int
) : ComposableState {

  @Composable
  override fun Content() {
  }
}

/**
 * The month is stored as the Int value of month.toJavaMonth(), not as the fragment's own month
 * type. The year is copied unchanged.
 */
fun UserInsightsQuery.OnLastMonthTotalSpendInsightCard.asCardState(card: UserInsightsQuery.InsightCard): InsightCardState {
    return InsightCardState(
        id = card.id,
        type = InsightType.LAST_MONTH_TOTAL_SPENDING,
        title = card.title?.let { buildAnnotatedString { append(it) } },
        message = buildAnnotatedString { card.message?.let { append(it) } },
        ctaText = buildAnnotatedString { card.cta?.let { append(it) } },
        hasDisplayableContent = false,
        contentState = LastMonthTotalSpending(
            accountId = consumerBankingAccountId,
            month = month.toJavaMonth().value,
            year = year
        )
    )
}
