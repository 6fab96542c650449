/*
 * Defines a GraphQL query operation with no variables. In one request it fetches a consumer
 * banking program's instant-transfer limits and fees and its ACH limits, along with customer and
 * employee fields. Apollo sends the operation's id, name and document to the server. It builds the
 * compiled selection tree from rootField and parses the JSON reply through the response adapter
 * into the nested Data classes. The companion can also assemble fake Data from the schema, using
 * the same adapter and selections.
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
import com.telmedor.money.data.service.adapter.InstantTransferProgramValuesQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.AchTransferLimits
import com.telmedor.money.data.service.fragment.InstantTransferFees
import com.telmedor.money.data.service.fragment.InstantTransferLimits
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InstantTransferProgramValuesQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class InstantTransferProgramValuesQuery : Query<InstantTransferProgramValuesQuery.Data> {
  /**
   * The adapter must stay in step with the selections in rootField, since both describe the same
   * nested Data shape.
   */
  override fun adapter(): Adapter<Data> = InstantTransferProgramValuesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Query.type)
          .selections(InstantTransferProgramValuesQuerySelections.__root)
          .build()

  /**
   * The body is empty because the operation declares no variables, so nothing is written whether
   * or not withDefaultValues is set.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  companion object {
    /**
     * Returned by id(), so a server that supports persisted queries can identify the operation
     * without the full document text.
     */
    const val OPERATION_ID: String = "c307246b04a18c6c1e275e9c69129d0ee88570d68ffa859c451928ffaa0578ed"

    const val OPERATION_NAME: String = "InstantTransferProgramValues"

    /**
     * consumerBankingProgram is selected twice with different fragments, and GraphQL merges
     * same-named fields into one object. That merge is why ConsumerBankingProgram holds all three
     * fragments. The aliases limits and fees rename the instantTransferLimits and
     * instantTransferFees fields in the JSON reply.
     */
    val OPERATION_DOCUMENT: String
      get() = "query $OPERATION_NAME { consumerBankingProgram { __typename ...InstantTransferLimits ...InstantTransferFees } consumerBankingCustomer { showAddDebitCardDialogOnWithdrawPage instantTransfer { isEligible key } canAddExternalAccount plaidLinkToken { token } } consumerBankingProgram { __typename ...AchTransferLimits } employee { preferredFullName } }  fragment InstantTransferLimits on ConsumerBankingProgram { limits: instantTransferLimits { dailyMaximumAmount dailyMinimumAmount monthlyMaximumAmount monthlyMinimumAmount volumePerDay } }  fragment InstantTransferFees on ConsumerBankingProgram { fees: instantTransferFees { maximum minimum percentage } }  fragment AchTransferLimits on ConsumerBankingProgram { achTransferDayEstimateBoundsLower achTransferDayEstimateBoundsUpper depositTransactionDailyMaximum depositTransactionMonthlyMaximum withdrawalTransactionDailyMaximum withdrawalTransactionMonthlyMaximum }"

    /**
     * Builds fake response data for this query.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        InstantTransferProgramValuesQuery_ResponseAdapter.Data,
        InstantTransferProgramValuesQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query carries no state, so hashing uses only the class, and any two instances hash alike.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Equality likewise checks only the runtime class, so any two instances of this query compare
   * equal.
   */
  override fun equals(other: Any?): Boolean =
      other != null &&
        other.javaClass == javaClass

  /**
   * Only the program is declared non-nullable, while the customer and employee values may be null.
   */
  data class Data(
    val consumerBankingProgram: ConsumerBankingProgram,
    /**
     * Customer-related fields
     */
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val employee: Employee?,
  ) : Query.Data

  /**
   * __typename is selected alongside the fragments so the parser can tell which fragments apply to
   * the returned object.
   */
  data class ConsumerBankingProgram(
    val __typename: String,
    val instantTransferLimits: InstantTransferLimits,
    val instantTransferFees: InstantTransferFees,
    val achTransferLimits: AchTransferLimits,
  )

  data class ConsumerBankingCustomer(
    val showAddDebitCardDialogOnWithdrawPage: Boolean?,
    val instantTransfer: InstantTransfer,
    val canAddExternalAccount: Boolean,
    val plaidLinkToken: PlaidLinkToken?,
  )

  data class Employee(
    /**
     * Employee's preferred full name
     */
    val preferredFullName: String,
  )

  /**
   * Both fields are non-nullable, so each reply must carry an eligibility flag and a key.
   */
  data class InstantTransfer(
    val isEligible: Boolean,
    val key: String,
  )

  data class PlaidLinkToken(
    val token: String,
  )
}
