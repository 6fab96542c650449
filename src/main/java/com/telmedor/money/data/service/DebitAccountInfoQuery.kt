/*
 * Defines a GraphQL query that takes one account id and fetches three things: the employee's
 * paid-by-check flag, the savings paycheck split, and the customer's account with its debit
 * account and card details. The query class gives the Apollo runtime the operation id, document
 * text and name. It hands variable writing to the variables adapter and response parsing to the
 * response adapter. The nested data classes mirror the response tree, and the companion builder
 * creates fake Data from the schema.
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
import com.telmedor.money.data.service.adapter.DebitAccountInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.DebitAccountInfoQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DebitAccountInfoQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedReason
import com.telmedor.money.data.service.type.ConsumerBankingAccountLockedType
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import java.math.BigDecimal

/**
 * The id variable is used twice in the document: as consumerBankingAccountId for autoSavingsInfo
 * and as id for account.
 */
data class DebitAccountInfoQuery(
  val id: String
) : Query<DebitAccountInfoQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes the id variable to the request JSON, passing withDefaultValues through unchanged.
    DebitAccountInfoQuery_VariablesAdapter.serializeVariables(
        writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses the response's data object into Data using the generated response adapter wrapped as an
   * object adapter.
   */
  public override fun adapter(): Adapter<Data> = DebitAccountInfoQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the selection tree rooted at a field named data of the schema's Query type, taken
   * from the generated root selections.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
    )
    .selections(DebitAccountInfoQuerySelections.__root)
    .build()
  }

  data class Data(
    val employee: Employee?,
    val savings: Savings?,
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  data class Employee(
    val isPaidByCheck: Boolean
  )

  data class Savings(
    val __typename: String,
    val autoSavingsInfo: AutoSavingsInfo?
  )

  data class ConsumerBankingCustomer(
    val __typename: String,
    val id: String,
    val account: Account?
  )

  data class AutoSavingsInfo(
    val __typename: String,
    val paycheckSplit: PaycheckSplit
  )

  data class Account(
    val __typename: String,
    val id: String,
    val nickname: String,
    val onDebitAccount: OnDebitAccount?
  )

  /**
   * Each On* field holds its fragment's fields only when the split's concrete type is that
   * fragment's type, otherwise it is null.
   */
  data class PaycheckSplit(
    val __typename: String,
    val onDollarAmountPaycheckSplit: OnDollarAmountPaycheckSplit?,
    val onPercentPaycheckSplit: OnPercentPaycheckSplit?,
    val onRemainderPaycheckSplit: OnRemainderPaycheckSplit?
  )

  data class OnDollarAmountPaycheckSplit(
    val amount: Double
  )

  data class OnPercentPaycheckSplit(
    val percent: BigDecimal
  )

  data class OnRemainderPaycheckSplit(
    val description: String
  )

  /**
   * Set only when the account's concrete type is DebitAccount; it re-selects id alongside the
   * account's own id.
   */
  data class OnDebitAccount(
    val id: String,
    val accountLocked: AccountLocked?,
    val accountNumber: String?,
    val accountNumberLast4: String?,
    val routingNumber: String?,
    val card: Card
  )

  data class AccountLocked(
    val type: ConsumerBankingAccountLockedType,
    val reason: ConsumerBankingAccountLockedReason
  )

  data class Card(
    val __typename: String,
    val id: String,
    val cardNumberLast4: String?,
    val lockStatus: DebitCardLockStatus?,
    val status: DebitCardStatusType?,
    val canActivateCard: Boolean?
  )

  public companion object {
    // Identifier returned by id(), which Apollo can send in place of the full document text.
    public const val OPERATION_ID: String = "45bc7ba14298578a45de6ee7c7a313465c6224504436481c21e858c7a3575be0"

    // The dollar signs are escaped so Kotlin emits the literal GraphQL variable instead of
    // interpolating.
    public val OPERATION_DOCUMENT: String
      get() = "query DebitAccountInfo(\$id: ID!) { employee { isPaidByCheck } savings { __typename autoSavingsInfo(consumerBankingAccountId: \$id) { __typename paycheckSplit { __typename ... on DollarAmountPaycheckSplit { amount } ... on PercentPaycheckSplit { percent } ... on RemainderPaycheckSplit { description } } } } consumerBankingCustomer { __typename id account(id: \$id) { __typename id nickname ... on DebitAccount { id accountLocked { type reason } accountNumber accountNumberLast4 routingNumber card { __typename id cardNumberLast4 lockStatus status canActivateCard } } } } }"

    public const val OPERATION_NAME: String = "DebitAccountInfo"

    // Runs the builder block over the Query type, and the resolver supplies schema-based fake
    // values for fields the block leaves unset. The result is read back through the response
    // adapter and root selections, then cast to Data.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        DebitAccountInfoQuery_ResponseAdapter.Data,
        DebitAccountInfoQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
    ) as Data
  }
}
