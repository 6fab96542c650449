/*
 * Describes, as Apollo compiled selections, which fields an insight-card query reads. The public
 * __root selects employee, employee selects dashboard, and dashboard selects the insightCards
 * list. Each card in that list gets a shared set of fields plus one type-conditioned fragment per
 * concrete card type. The lists are plain data: they join the tree only through the builders'
 * selections calls. Kotlin initializes object properties in textual order, so each list must be
 * declared above any list that references it, or the reference would still be null when the parent
 * is built.
 */
package com.telmedor.money.data.service.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.telmedor.money.data.service.type.BaseInsightCard
import com.telmedor.money.data.service.type.Decimal
import com.telmedor.money.data.service.type.Employee
import com.telmedor.money.data.service.type.EmployeeDashboard
import com.telmedor.money.data.service.type.FirstPaydayEducationCardVariant
import com.telmedor.money.data.service.type.FourDigitYear
import com.telmedor.money.data.service.type.GraphQLBoolean
import com.telmedor.money.data.service.type.GraphQLID
import com.telmedor.money.data.service.type.GraphQLString
import com.telmedor.money.data.service.type.ISO8601Date
import com.telmedor.money.data.service.type.InsightCardCategory
import com.telmedor.money.data.service.type.Month
import com.telmedor.money.data.service.type.TransactionCategoryName

object UserInsightsQuerySelections {
  /**
   * Extra fields for a GotPaidInsightCard. All three are nullable, so such a card may carry no
   * take-home amount and no period dates, and readers must allow for that.
   */
  private val __onGotPaidInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "takeHomePay",
      type = Decimal.type
    ).build(),
    CompiledField.Builder(
      name = "paymentPeriodEndAt",
      type = ISO8601Date.type
    ).build(),
    CompiledField.Builder(
      name = "paymentPeriodStartAt",
      type = ISO8601Date.type
    ).build()
  )

  /**
   * The one extra field is a nullable ID, so a reviewed card may come without a timeOffRequestId.
   */
  private val __onTimeOffRequestReviewedInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "timeOffRequestId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Unlike the GotPaid fields, all four of these are wrapped in notNull. The schema therefore
   * promises an account, a month, a year and a category on every card of this type.
   */
  private val __onUncategorizedTransactionsInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingAccountId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "month",
      type = Month.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = FourDigitYear.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "spendingCategoryName",
      type = TransactionCategoryName.type.notNull()
    ).build()
  )

  /**
   * Reuses the account ID and category name of the uncategorized card but leaves out month and
   * year. The same field names can appear in several fragments because each fragment applies only
   * to its own type condition.
   */
  private val __onLastMonthTopSpendCategoryInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingAccountId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "spendingCategoryName",
      type = TransactionCategoryName.type.notNull()
    ).build()
  )

  /**
   * Reuses the account, month and year fields of the uncategorized card, without a category.
   */
  private val __onLastMonthTotalSpendInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "consumerBankingAccountId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "month",
      type = Month.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "year",
      type = FourDigitYear.type.notNull()
    ).build()
  )

  /**
   * href is nullable but hrefExternal is not, so a card can state whether its link is external
   * even when no link is present.
   */
  private val __onTurboTaxImportInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "href",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hrefExternal",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * Holds the same two fields as the import card's list. It stays a separate list because it hangs
   * off a different fragment, so changing one list does not change the other.
   */
  private val __onTurboTaxImportReminderInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "href",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hrefExternal",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * id is already selected for every card in __insightCards. This fragment and the next four that
   * select only id add no field the base selection lacks.
   */
  private val __onRoundUpSavingsLearnMoreInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The one extra field is a non-null enum, so every FirstPaydayEducationInsightCard comes with a
   * variant.
   */
  private val __onFirstPaydayEducationInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "variant",
      type = FirstPaydayEducationCardVariant.type.notNull()
    ).build()
  )

  private val __onEmployeeDashboardW2ReadyInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onGetPaidTodayInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onIntroducingOnDemandPayInsightCard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __onIntroducingOnDemandPayWithoutSpendingAccountInsightCard: List<CompiledSelection>
      = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Fields for each insightCards item. __typename is non-null and comes first because the
   * fragments below are chosen by comparing it with each typeCondition. For example, an item whose
   * __typename is "GotPaidInsightCard" gets the seven base fields plus takeHomePay and the two
   * period dates. An item whose type matches none of the 13 fragments gets only the base fields.
   * Each possibleTypes lists just the type named in its typeCondition, so each fragment matches
   * exactly one concrete type.
   */
  private val __insightCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "category",
      type = InsightCardCategory.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "canDismiss",
      type = GraphQLBoolean.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "GotPaidInsightCard",
      possibleTypes = listOf("GotPaidInsightCard")
    ).selections(__onGotPaidInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "TimeOffRequestReviewedInsightCard",
      possibleTypes = listOf("TimeOffRequestReviewedInsightCard")
    ).selections(__onTimeOffRequestReviewedInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "UncategorizedTransactionsInsightCard",
      possibleTypes = listOf("UncategorizedTransactionsInsightCard")
    ).selections(__onUncategorizedTransactionsInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "LastMonthTopSpendCategoryInsightCard",
      possibleTypes = listOf("LastMonthTopSpendCategoryInsightCard")
    ).selections(__onLastMonthTopSpendCategoryInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "LastMonthTotalSpendInsightCard",
      possibleTypes = listOf("LastMonthTotalSpendInsightCard")
    ).selections(__onLastMonthTotalSpendInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "TurboTaxImportInsightCard",
      possibleTypes = listOf("TurboTaxImportInsightCard")
    ).selections(__onTurboTaxImportInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "TurboTaxImportReminderInsightCard",
      possibleTypes = listOf("TurboTaxImportReminderInsightCard")
    ).selections(__onTurboTaxImportReminderInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "RoundUpSavingsLearnMoreInsightCard",
      possibleTypes = listOf("RoundUpSavingsLearnMoreInsightCard")
    ).selections(__onRoundUpSavingsLearnMoreInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "FirstPaydayEducationInsightCard",
      possibleTypes = listOf("FirstPaydayEducationInsightCard")
    ).selections(__onFirstPaydayEducationInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "EmployeeDashboardW2ReadyInsightCard",
      possibleTypes = listOf("EmployeeDashboardW2ReadyInsightCard")
    ).selections(__onEmployeeDashboardW2ReadyInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "GetPaidTodayInsightCard",
      possibleTypes = listOf("GetPaidTodayInsightCard")
    ).selections(__onGetPaidTodayInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "IntroducingOnDemandPayInsightCard",
      possibleTypes = listOf("IntroducingOnDemandPayInsightCard")
    ).selections(__onIntroducingOnDemandPayInsightCard).build(),
    CompiledFragment.Builder(
      typeCondition = "IntroducingOnDemandPayWithoutSpendingAccountInsightCard",
      possibleTypes = listOf("IntroducingOnDemandPayWithoutSpendingAccountInsightCard")
    ).selections(__onIntroducingOnDemandPayWithoutSpendingAccountInsightCard).build()
  )

  /**
   * notNull() is applied before list(), which gives [BaseInsightCard!]. The list itself may be
   * null, but when present it never holds a null card.
   */
  private val __dashboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insightCards",
      type = BaseInsightCard.type.notNull().list()
    ).selections(__insightCards).build()
  )

  /**
   * dashboard is non-null under employee, so a present employee always has a dashboard.
   */
  private val __employee: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dashboard",
      type = EmployeeDashboard.type.notNull()
    ).selections(__dashboard).build()
  )

  /**
   * The only public member; every other list here is reachable only through it. employee is
   * nullable, so the whole tree below it can be absent in a response.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employee",
      type = Employee.type
    ).selections(__employee).build()
  )
}
