/*
 * Maps a top-spending fragment, together with its generic card, into an InsightCardState of type
 * LAST_MONTH_TOP_SPENDING. The title stays null when it is absent. The content state takes the
 * fragment's account id and the name property of its spendingCategoryName.
 */
package com.telmedor.money.insights.compose

import androidx.compose.ui.text.buildAnnotatedString
import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.insights.model.InsightCardState

fun UserInsightsQuery.OnLastMonthTopSpendCategoryInsightCard.asCardState(
  card: UserInsightsQuery.InsightCard
): InsightCardState {
  return InsightCardState(
    id = card.id,
    type = InsightType.LAST_MONTH_TOP_SPENDING,
    title = card.title?.let { title ->
      buildAnnotatedString { append(title) }
    },
    message = buildAnnotatedString {
      // A null message or CTA becomes an empty annotated string.
      card.message?.also { append(it) }
    },
    ctaText = buildAnnotatedString {
      card.cta?.also { append(it) }
    },
    false,
    contentState = LastMonthTopSpending(accountId = consumerBankingAccountId, categoryName = spendingCategoryName.name)
  )
}
