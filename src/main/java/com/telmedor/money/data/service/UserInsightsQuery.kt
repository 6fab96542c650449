/*
 * Defines a GraphQL query with no variables that fetches the employee dashboard's insight cards,
 * along with the Kotlin model its response is parsed into. The query class returns its id, text
 * and name, and hands parsing to the adapter from UserInsightsQuery_ResponseAdapter. Its root
 * field carries the selection tree used for cache normalization. The companion's Data function
 * builds fake responses from the schema. Each InsightCard holds the shared card fields plus one
 * nullable property per inline fragment; under Apollo's fragment handling, that property is filled
 * only when the card's __typename matches the fragment's type.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.UserInsightsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UserInsightsQuerySelections
import com.telmedor.money.data.service.type.FirstPaydayEducationCardVariant
import com.telmedor.money.data.service.type.InsightCardCategory
import com.telmedor.money.data.service.type.Month
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.TransactionCategoryName
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Has no constructor parameters, so every instance describes exactly the same request.
 */
class UserInsightsQuery() : Query<UserInsightsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so nothing is written to the variables
   * object.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  override fun adapter(): Adapter<Data> = UserInsightsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the schema's Query type under the field name data, which is how
   * normalized cache keys are built for this response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(UserInsightsQuerySelections.__root)
    .build()

  /**
   * With no variables to compare, any two instances are equal and share one hash, so they are
   * interchangeable as cache or deduplication keys.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    // Returned by id() and paired with OPERATION_DOCUMENT, so editing the document without
    // regenerating this value leaves the two out of step.
    const val OPERATION_ID: String =
        "0bc66bbb6bd1043861d9fdd6d632384a158f3ff6edb7a0108e354809ec36e159"

    // Several fragments select only id, which the shared selection already covers. Those fragments
    // exist so the matching on-property is non-null for that card type.
    val OPERATION_DOCUMENT: String = "query UserInsights { employee { dashboard { insightCards { __typename id category title message cta canDismiss ... on GotPaidInsightCard { takeHomePay paymentPeriodEndAt paymentPeriodStartAt } ... on TimeOffRequestReviewedInsightCard { timeOffRequestId } ... on UncategorizedTransactionsInsightCard { consumerBankingAccountId month year spendingCategoryName } ... on LastMonthTopSpendCategoryInsightCard { consumerBankingAccountId spendingCategoryName } ... on LastMonthTotalSpendInsightCard { consumerBankingAccountId month year } ... on TurboTaxImportInsightCard { href hrefExternal } ... on TurboTaxImportReminderInsightCard { href hrefExternal } ... on RoundUpSavingsLearnMoreInsightCard { id } ... on FirstPaydayEducationInsightCard { variant } ... on EmployeeDashboardW2ReadyInsightCard { id } ... on GetPaidTodayInsightCard { id } ... on IntroducingOnDemandPayInsightCard { id } ... on IntroducingOnDemandPayWithoutSpendingAccountInsightCard { id } } } } }"

    const val OPERATION_NAME: String = "UserInsights"

    // Fields not set in block are filled by the resolver with schema-shaped placeholder values.
    // The result then goes through the same adapter and selections as a real response.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): UserInsightsQuery.Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        UserInsightsQuery_ResponseAdapter.Data,
        UserInsightsQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
      )
  }

  /**
   * employee can be null, but when it is present its dashboard is always non-null. Callers must
   * null-check employee and insightCards.
   */
  data class Data(
    val employee: Employee?,
  ) : Query.Data

  data class Employee(
    val dashboard: Dashboard,
  )

  data class Dashboard(
    val insightCards: List<InsightCard>?,
  )

  /**
   * id and category are always present, while title, message, cta and canDismiss may each be null.
   * Callers should branch on __typename or on the one non-null on-property.
   */
  data class InsightCard(
    val __typename: String,
    val id: String,
    val category: InsightCardCategory,
    val title: String?,
    val message: String?,
    val cta: String?,
    val canDismiss: Boolean?,
    val onGotPaidInsightCard: OnGotPaidInsightCard?,
    val onTimeOffRequestReviewedInsightCard: OnTimeOffRequestReviewedInsightCard?,
    val onUncategorizedTransactionsInsightCard: OnUncategorizedTransactionsInsightCard?,
    val onLastMonthTopSpendCategoryInsightCard: OnLastMonthTopSpendCategoryInsightCard?,
    val onLastMonthTotalSpendInsightCard: OnLastMonthTotalSpendInsightCard?,
    val onTurboTaxImportInsightCard: OnTurboTaxImportInsightCard?,
    val onTurboTaxImportReminderInsightCard: OnTurboTaxImportReminderInsightCard?,
    val onRoundUpSavingsLearnMoreInsightCard: OnRoundUpSavingsLearnMoreInsightCard?,
    val onFirstPaydayEducationInsightCard: OnFirstPaydayEducationInsightCard?,
    val onEmployeeDashboardW2ReadyInsightCard: OnEmployeeDashboardW2ReadyInsightCard?,
    val onGetPaidTodayInsightCard: OnGetPaidTodayInsightCard?,
    val onIntroducingOnDemandPayInsightCard: OnIntroducingOnDemandPayInsightCard?,
    val onIntroducingOnDemandPayWithoutSpendingAccountInsightCard: OnIntroducingOnDemandPayWithoutSpendingAccountInsightCard?,
  )

  /**
   * All three fields are nullable, so a paid card may arrive without an amount or period bounds.
   */
  data class OnGotPaidInsightCard(
    val takeHomePay: Double?,
    val paymentPeriodEndAt: String?,
    val paymentPeriodStartAt: String?,
  )

  data class OnTimeOffRequestReviewedInsightCard(
    val timeOffRequestId: String?,
  )

  /**
   * Within this fragment every field is non-null; month is the Month enum and year a plain Int.
   */
  data class OnUncategorizedTransactionsInsightCard(
    val consumerBankingAccountId: String,
    val month: Month,
    val year: Int,
    val spendingCategoryName: TransactionCategoryName,
  )

  data class OnLastMonthTopSpendCategoryInsightCard(
    val consumerBankingAccountId: String,
    val spendingCategoryName: TransactionCategoryName,
  )

  data class OnLastMonthTotalSpendInsightCard(
    val consumerBankingAccountId: String,
    val month: Month,
    val year: Int,
  )

  /**
   * href may be null even though hrefExternal is always given, so check href before opening it.
   */
  data class OnTurboTaxImportInsightCard(
    val href: String?,
    val hrefExternal: Boolean,
  )

  data class OnTurboTaxImportReminderInsightCard(
    val href: String?,
    val hrefExternal: Boolean,
  )

  /**
   * Duplicates InsightCard.id; its presence only marks the card's concrete type.
   */
  data class OnRoundUpSavingsLearnMoreInsightCard(
    val id: String,
  )

  data class OnFirstPaydayEducationInsightCard(
    val variant: FirstPaydayEducationCardVariant,
  )

  data class OnEmployeeDashboardW2ReadyInsightCard(
    val id: String,
  )

  data class OnGetPaidTodayInsightCard(
    val id: String,
  )

  data class OnIntroducingOnDemandPayInsightCard(
    val id: String,
  )

  /**
   * Like the other id-only fragments, this only signals which card type was returned.
   */
  data class OnIntroducingOnDemandPayWithoutSpendingAccountInsightCard(
    val id: String,
  )
}
