/*
 * Declares a GraphQL query, with no variables, that fetches the per-paycheck savings limit and
 * suggested savings amounts together with details of the consumer banking program. The Apollo
 * runtime asks the class for its id, document text, name, response adapter and root field
 * selections. The adapter then parses the response into the nested Data, Savings and
 * ConsumerBankingProgram classes. The companion's Data builder makes fake instances through the
 * same adapter and selections.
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
import com.telmedor.money.data.service.adapter.SavingsAmountEnrollmentQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.SavingsAmountEnrollmentQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class SavingsAmountEnrollmentQuery() : Query<SavingsAmountEnrollmentQuery.Data> {
  companion object {
    const val OPERATION_ID: String = "e4d1248071457c97d8bc3e03f7bc269128cf79e4794e238d428b6c223f3908d2"

    const val OPERATION_NAME: String = "SavingsAmountEnrollment"

    /**
     * The text holds both the query and the CashReserveProgramDetail fragment, because the query
     * spreads that fragment and the fragment definition must be sent in the same document.
     */
    val OPERATION_DOCUMENT: String
      get(): String = "query SavingsAmountEnrollment { savings { maxSavingsPerPaycheck suggestedSavingsAmounts } consumerBankingProgram { __typename ...CashReserveProgramDetail ecbsvCheckboxLabelText ecbsvCheckboxSubtext } }  fragment CashReserveProgramDetail on ConsumerBankingProgram { cashReserveApy cashReserveApyEffectiveDate cashReserveFdicEffectiveDate foreignTransactionFee numberOfAtmsNationwide outOfNetworkAtmFee maxNumberSavingsGoals occupationCategories { name code } }"

    /**
     * Fields set in block through QueryBuilder are kept, the resolver supplies values for the rest
     * from the schema, and the result is read back through the response adapter.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      SavingsAmountEnrollmentQuery_ResponseAdapter.Data,
      SavingsAmountEnrollmentQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }

  /**
   * The query holds no state, so any two instances compare equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This returns the same text as OPERATION_NAME.
   */
  override fun name(): String = "SavingsAmountEnrollment"

  override fun adapter(): Adapter<Data> = SavingsAmountEnrollmentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(SavingsAmountEnrollmentQuerySelections.__root)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This query has no variables to write.
  }

  data class Data(
    val savings: Savings?,
    val consumerBankingProgram: ConsumerBankingProgram
  ) : Query.Data

  /**
   * maxSavingsPerPaycheck can be null, while suggestedSavingsAmounts is never null but can be
   * empty.
   */
  data class Savings(
    val maxSavingsPerPaycheck: Int?,
    val suggestedSavingsAmounts: List<Int>
  )

  /**
   * The fragment's fields are grouped under cashReserveProgramDetail, and the other fields are
   * read directly. The document requests __typename alongside the fragment spread.
   */
  data class ConsumerBankingProgram(
    val __typename: String,
    val ecbsvCheckboxLabelText: String,
    val ecbsvCheckboxSubtext: String,
    val cashReserveProgramDetail: CashReserveProgramDetail
  )
}
