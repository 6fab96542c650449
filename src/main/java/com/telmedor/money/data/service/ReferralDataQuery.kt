/*
 * Defines a GraphQL query with no variables that fetches the employee's spending referral program:
 * the referral link, reward amounts for referee and referrer, the referrer's annual limit, a terms
 * link and the reward eligibility criteria. The Apollo client reads the query's id, document and
 * name. Its adapter and root field describe how the JSON response maps onto the nested Data
 * classes. A companion builder makes Data objects without a server.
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
import com.telmedor.money.data.service.adapter.ReferralDataQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ReferralDataQuerySelections
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@Suppress("DEPRECATION")
class ReferralDataQuery : Query<ReferralDataQuery.Data> {

  companion object {
    /**
     * Returned by id(), so this value and OPERATION_DOCUMENT must change together whenever the
     * query text changes.
     */
    const val OPERATION_ID: String =
        "18410632322d77bd343ad5bb2ae990f22a98d36e3ff53fc58bbaeb85e1d316da"

    val OPERATION_DOCUMENT: String
      get() =
        "query ReferralDataQuery { employee { spendingReferralProgram { referralUrl refereeRewardDollarAmount referrerRewardDollarAmount referrerAnnualLimit legalTermsUrl rewardEligibilityCriteria { refereeDirectDepositAmount qualificationWindowDays } } } }"

    const val OPERATION_NAME: String = "ReferralDataQuery"

    /**
     * Builds a Data object locally. Values set in the block are kept, and the resolver fills every
     * other selected field, by default from the schema's types.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: com.telmedor.money.data.service.type.QueryBuilder.() -> Unit = { },
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      ReferralDataQuery_ResponseAdapter.Data,
      ReferralDataQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Any two instances are equal because the query carries no variables. hashCode uses the class
   * hash so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = ReferralDataQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type,
  )
      .selections(ReferralDataQuerySelections.__root)
      .build()

  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
  }

  /**
   * Both employee and spendingReferralProgram may be null, so callers must check each one before
   * reading the program's non-null fields.
   */
  data class Data(
    val employee: Employee?,
  ) : Query.Data

  data class Employee(
    val spendingReferralProgram: SpendingReferralProgram?,
  )

  data class SpendingReferralProgram(
    val referralUrl: String,
    val refereeRewardDollarAmount: kotlin.Double,
    val referrerRewardDollarAmount: kotlin.Double,
    val referrerAnnualLimit: Int,
    val legalTermsUrl: String,
    val rewardEligibilityCriteria: RewardEligibilityCriteria,
  )

  data class RewardEligibilityCriteria(
    val refereeDirectDepositAmount: kotlin.Double,
    val qualificationWindowDays: Int,
  )
}
