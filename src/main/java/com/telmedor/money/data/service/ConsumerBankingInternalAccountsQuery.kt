/*
 * Defines a GraphQL query that fetches a banking customer's internal accounts, with optional
 * async, sort and type arguments, plus the goal-account creation status and the program's maximum
 * number of savings goals. The query class gives the client a fixed id, document and name. It
 * hands variable writing to a variables adapter and response parsing to a response adapter, and
 * describes the root field from generated selections. The nested data classes mirror the response
 * shape. A companion builder creates fake Data for tests.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.ConsumerBankingInternalAccountsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ConsumerBankingInternalAccountsQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.InternalAccountFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingInternalAccountsQuerySelections
import com.telmedor.money.data.service.type.ConsumerBankingAccountType
import com.telmedor.money.data.service.type.GoalAccountCreationStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.SortByCashAccounts
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Every variable defaults to Optional.Absent, which lets a caller leave an argument out entirely;
 * this is not the same as passing Optional.Present(null).
 */
data class ConsumerBankingInternalAccountsQuery(
  val async: Optional<Boolean?> = Optional.Absent,
  val sortBy: Optional<SortByCashAccounts?> = Optional.Absent,
  val type: Optional<ConsumerBankingAccountType?> = Optional.Absent,
) : Query<ConsumerBankingInternalAccountsQuery.Data> {
  /**
   * Id, document and name all come from companion constants, so every instance reports the same
   * operation whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter receives this instance so it can read the three Optional fields and
    // decide which to write.
    ConsumerBankingInternalAccountsQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so a JSON object in the response is read into Data.
   */
  override fun adapter(): Adapter<Data> = ConsumerBankingInternalAccountsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is "data" on the schema's Query type, and its selection tree tells the parser
   * and the fake-data builder which fields this operation asked for.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type,
  )
  .selections(ConsumerBankingInternalAccountsQuerySelections.__root)
  .build()

  /**
   * consumerBankingCustomer is nullable, so a response with no customer still parses, while
   * consumerBankingProgram must be present.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?,
    val consumerBankingProgram: ConsumerBankingProgram,
  ) : Query.Data

  data class ConsumerBankingCustomer(
    val accounts: List<Account>,
    val goalAccountCreation: GoalAccountCreation,
  )

  /**
   * __typename records the concrete type behind each account, such as DebitAccount or GoalAccount
   * in the document, so the type-specific fragment fields can be told apart.
   */
  data class Account(
    val __typename: String,
    val internalAccountFields: InternalAccountFields,
  )

  data class GoalAccountCreation(
    val status: GoalAccountCreationStatus,
  )

  data class ConsumerBankingProgram(
    val maxNumberSavingsGoals: Int,
  )

  companion object {
    const val OPERATION_ID: String =
        "673e505786de019e6c0daa8e3e2601344ac64d4ac459577874e132f39e3c2b1d"

    /**
     * This text must stay in step with the selections and response adapter, because they parse
     * exactly the fields it lists; trimIndent strips the surrounding indentation.
     */
    val OPERATION_DOCUMENT: String =
        """
        query ConsumerBankingInternalAccounts(${'$'}async: Boolean, ${'$'}sortBy: SortByCashAccounts, ${'$'}type: ConsumerBankingAccountType) { consumerBankingCustomer { accounts(async: ${'$'}async, sortBy: ${'$'}sortBy, type: ${'$'}type) { __typename ...InternalAccountFields } goalAccountCreation { status } } consumerBankingProgram { maxNumberSavingsGoals } }  fragment InternalAccountFields on Account { __typename id accountBalance accountLocked { reason type } accountNumber accountNumberLast4 availableBalance isLocked nickname routingNumber routingNumberLast4 ... on DebitAccount { id card { canBeReissued cardNumberLast4 id lockReason lockStatus renewalEligibility { eligible ineligibleReason { message suggestion } } status canActivateCard } cardChinstraps { category } } ... on GoalAccount { id reason targetAmount } cacheMetadata { isUpdating lastUpdatedAt } }
        """.trimIndent()

    const val OPERATION_NAME: String = "ConsumerBankingInternalAccounts"

    /**
     * This function shares the Data class's name, so tests can write Data { ... }; fields the
     * block leaves unset are filled by the resolver, which defaults to one built from the whole
     * schema.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): ConsumerBankingInternalAccountsQuery.Data = buildData(com.telmedor.money.data.service.type.Query.Companion, block, ConsumerBankingInternalAccountsQuery_ResponseAdapter.Data,
        ConsumerBankingInternalAccountsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }
}
