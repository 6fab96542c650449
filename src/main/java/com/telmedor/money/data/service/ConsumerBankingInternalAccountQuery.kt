/*
 * Describes a GraphQL query that fetches one of the banking customer's accounts by id, with an
 * async flag. The Apollo client takes the operation id, document text and name from this class,
 * writes the two variables through the variables adapter, and parses the reply with the response
 * adapter into the nested Data, ConsumerBankingCustomer and Account classes. The account's fields
 * arrive as the InternalAccountFields fragment. The companion's Data function builds fake response
 * data from the schema.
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
import com.telmedor.money.data.service.adapter.ConsumerBankingInternalAccountQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.ConsumerBankingInternalAccountQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.InternalAccountFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ConsumerBankingInternalAccountQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public data class ConsumerBankingInternalAccountQuery(
  public val id: String,
  public val async: Boolean,
) : Query<ConsumerBankingInternalAccountQuery.Data> {
  /**
   * Returns a fixed hash string, which Apollo can send in place of the full document when
   * persisted queries are used.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Writes id and async through the generated variables adapter, passing withDefaultValues on
   * unchanged.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    ConsumerBankingInternalAccountQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the adapter so it reads and writes the Data JSON object.
   */
  public override fun adapter(): Adapter<Data> = ConsumerBankingInternalAccountQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named data, typed as the schema's Query type, over this operation's selection
   * tree, which Apollo walks when handling the response.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(ConsumerBankingInternalAccountQuerySelections.__root).build()

  public companion object {
    public const val OPERATION_ID: String =
        "66e560da3ddad73d29f5817a894012b8c551899a706fbfb8445739540ec745f1"

    // The ${'$'} sequences produce literal dollar signs. Both variables are non-null, and the text
    // must stay in step with the selections and the response adapter.
    public val OPERATION_DOCUMENT: String =
        "query ConsumerBankingInternalAccount(${'$'}id: ID!, ${'$'}async: Boolean!) { consumerBankingCustomer { account(id: ${'$'}id, async: ${'$'}async) { __typename ...InternalAccountFields } } }  fragment InternalAccountFields on Account { __typename id accountBalance accountLocked { reason type } accountNumber accountNumberLast4 availableBalance isLocked nickname routingNumber routingNumberLast4 ... on DebitAccount { id card { canBeReissued cardNumberLast4 id lockReason lockStatus renewalEligibility { eligible ineligibleReason { message suggestion } } status canActivateCard } cardChinstraps { category } } ... on GoalAccount { id reason targetAmount } cacheMetadata { isUpdating lastUpdatedAt } }"

    public const val OPERATION_NAME: String = "ConsumerBankingInternalAccount"

    // Fields that the block leaves unset are filled by the resolver, so the default empty block
    // yields a fully fake response.
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {
      },
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, ConsumerBankingInternalAccountQuery_ResponseAdapter.Data,
        ConsumerBankingInternalAccountQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)
  }

  public data class Data(
    public val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  public data class ConsumerBankingCustomer(
    public val account: Account?,
  )

  /**
   * __typename is kept so the fragment's DebitAccount and GoalAccount conditions can be matched.
   */
  public data class Account(
    public val __typename: String,
    public val internalAccountFields: InternalAccountFields,
  )
}
