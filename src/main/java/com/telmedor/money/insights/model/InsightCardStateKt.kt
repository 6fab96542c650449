/*
 * Turns an insights dashboard query result into a list of insight card states, and maps each local
 * insight type to a server card category. toCardStates walks the dashboard's cards in server order
 * and picks the fragment that matches each card's category. That fragment's asCardState then
 * builds the state from the fragment and the whole card. Cards with an unlisted category or a
 * missing fragment are dropped. cardCategory maps in the other direction, from a local type to a
 * server category.
 */
package com.telmedor.money.insights.model

import com.telmedor.money.data.service.UserInsightsQuery
import com.telmedor.money.data.service.type.InsightCardCategory
import com.telmedor.money.insights.compose.InsightType
import com.telmedor.money.insights.compose.asCardState

// Function to convert dashboard data to list of all visible insight card states
fun UserInsightsQuery.Data.toCardStates(): List<InsightCardState> {
  val cardStates = mutableListOf<InsightCardState>()
  // A null employee, dashboard or card list gives an empty list instead of an error.
  val dashCards = employee?.dashboard?.insightCards ?: return cardStates.toList()

  for (insightCard in dashCards) {
    // If the matching fragment is null, the state is null, for example a GOT_PAID card without
    // onGotPaidInsightCard; the else branch gives null for every category not listed, including
    // unknown ones.
    val state =
      when (insightCard.category) {
        InsightCardCategory.GOT_PAID -> insightCard.onGotPaidInsightCard?.asCardState(insightCard)
        InsightCardCategory.TIME_OFF_REQUEST_REVIEWED ->
          insightCard.onTimeOffRequestReviewedInsightCard?.asCardState(insightCard)
        InsightCardCategory.UNCATEGORIZED_TRANSACTIONS ->
          insightCard.onUncategorizedTransactionsInsightCard?.asCardState(insightCard)
        InsightCardCategory.LAST_MONTH_TOP_SPEND_CATEGORY ->
          insightCard.onLastMonthTopSpendCategoryInsightCard?.asCardState(insightCard)
        InsightCardCategory.ROUND_UP_SAVINGS_LEARN_MORE ->
          insightCard.onRoundUpSavingsLearnMoreInsightCard?.asCardState(insightCard)
        InsightCardCategory.LAST_MONTH_TOTAL_SPEND ->
          insightCard.onLastMonthTotalSpendInsightCard?.asCardState(insightCard)
        InsightCardCategory.TURBO_TAX_IMPORT -> insightCard.onTurboTaxImportInsightCard?.asCardState(insightCard)
        InsightCardCategory.TURBO_TAX_IMPORT_REMINDER ->
          insightCard.onTurboTaxImportReminderInsightCard?.asCardState(insightCard)
        InsightCardCategory.FIRST_PAYDAY_EDUCATION ->
          insightCard.onFirstPaydayEducationInsightCard?.asCardState(insightCard)
        InsightCardCategory.EMPLOYEE_DASHBOARD_W2_READY ->
          insightCard.onEmployeeDashboardW2ReadyInsightCard?.asCardState(insightCard)
        else -> null
      }
    // Only non-null states are kept, so the output keeps server order but can be shorter: three
    // cards with one unhandled category give two states.
    state?.let { cardStates.add(it) }
  }
  return cardStates.toList()
}

// Extension to convert InsightType to InsightCardCategory
internal fun InsightType.cardCategory(): InsightCardCategory {
  // The when has no else, so adding an InsightType value will not compile until it is mapped here.
  return when (this) {
    InsightType.FIRST_PAYDAY -> InsightCardCategory.FIRST_PAYDAY_EDUCATION
    InsightType.W2_READY -> InsightCardCategory.EMPLOYEE_DASHBOARD_W2_READY
    InsightType.GOT_PAID -> InsightCardCategory.GOT_PAID
    InsightType.TIME_OFF_REQUEST -> InsightCardCategory.TIME_OFF_REQUEST_REVIEWED
    InsightType.ROUND_UP_SAVINGS_LEARN_MORE ->
      InsightCardCategory.ROUND_UP_SAVINGS_LEARN_MORE
    InsightType.UNCATEGORIZED_TRANSACTIONS -> InsightCardCategory.UNCATEGORIZED_TRANSACTIONS
    InsightType.LAST_MONTH_TOP_SPENDING -> InsightCardCategory.LAST_MONTH_TOP_SPEND_CATEGORY
    InsightType.LAST_MONTH_TOTAL_SPENDING -> InsightCardCategory.LAST_MONTH_TOTAL_SPEND
    // UNKNOWN__ falls to the else branch in toCardStates, so a card with this category never
    // becomes a state.
    InsightType.DEBIT_CARD_VIRTUALIZATION ->
      InsightCardCategory.UNKNOWN__ // No matching server category
    InsightType.TURBO_TAX_IMPORT -> InsightCardCategory.TURBO_TAX_IMPORT
    InsightType.TURBO_TAX_REMINDER -> InsightCardCategory.TURBO_TAX_IMPORT_REMINDER
  }
}
