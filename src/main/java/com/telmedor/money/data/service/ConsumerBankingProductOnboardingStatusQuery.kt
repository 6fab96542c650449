/*
 * Defines a GraphQL query with no variables that, in one request, fetches the employee id, the
 * spending and cash-reserve onboarding statuses under savings, and the earned wage access
 * onboarding status under the wallet. The Query overrides give Apollo the operation id, text and
 * name, and a response adapter that reads the JSON into the nested data classes, which mirror the
 * selection set level by level. The companion's Data function builds a Data value from a fake
 * resolver and a builder block instead of a server response.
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
import com.telmedor.money.data.service.adapter.ConsumerBankingProductOnboardingStatusQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingProductOnboardingStatusQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ConsumerBankingProductOnboardingStatusQuery : Query<ConsumerBankingProductOnboardingStatusQuery.Data> {
  /**
   * With no variables, any two instances describe the same request, so equality goes by class
   * alone and hashCode uses the class hash to stay consistent with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ConsumerBankingProductOnboardingStatusQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at a field named data, typed as the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  ).selections(ConsumerBankingProductOnboardingStatusQuerySelections.__root)
    .build()

  /**
   * Left empty because the operation declares no variables, so nothing is written whatever
   * withDefaultValues is.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * The three top-level fields are nullable, while the objects nested below them are not, except
   * for the leaf status enums.
   */
  data class Data(
    val employee: Employee?,
    val savings: Savings?,
    val wallet: Wallet?
  ) : Query.Data

  data class Employee(
    val id: String
  )

  data class Savings(
    val onboardingStatus: OnboardingStatus
  )

  data class OnboardingStatus(
    val spendingOnboardingStatus: ConsumerBankingCustomerOnboardingStatus?,
    val cashReserveOnboardingStatus: ConsumerBankingCustomerOnboardingStatus?
  )

  data class Wallet(
    val user: User
  )

  data class User(
    val offerings: Offerings
  )

  data class Offerings(
    val earnedWageAccess: EarnedWageAccess
  )

  data class EarnedWageAccess(
    val onboardingStatus: EarnedWageAccessOnboardingStatus?
  )

  companion object {
    const val OPERATION_ID: String = "7272494f1afe8b04d1834ce21a3e5515ba9487ea641813149ebfb4dfcb21a906"

    /**
     * The nesting here matches the data classes below, so the two must change together.
     */
    val OPERATION_DOCUMENT: String = "query ConsumerBankingProductOnboardingStatus { employee { id } savings { onboardingStatus { spendingOnboardingStatus cashReserveOnboardingStatus } } wallet { user { offerings { earnedWageAccess { onboardingStatus } } } } }"

    const val OPERATION_NAME: String = "ConsumerBankingProductOnboardingStatus"

    /**
     * The default resolver fills values from the schema types, and the block overrides chosen
     * fields; an empty block leaves every field to the resolver.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = { }
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        ConsumerBankingProductOnboardingStatusQuery_ResponseAdapter.Data,
        ConsumerBankingProductOnboardingStatusQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
    )
  }
}
