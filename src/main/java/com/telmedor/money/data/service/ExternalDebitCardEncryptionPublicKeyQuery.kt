/*
 * Defines a GraphQL query with no variables that reads a single string, `key`, nested under the
 * consumer banking customer's instant transfer. The id, document and name identify the operation,
 * adapter() parses the response into Data, and rootField() gives the selection tree. Because the
 * query holds no state, equality depends only on class.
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
import com.telmedor.money.data.service.adapter.ExternalDebitCardEncryptionPublicKeyQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ExternalDebitCardEncryptionPublicKeyQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ExternalDebitCardEncryptionPublicKeyQuery : Query<ExternalDebitCardEncryptionPublicKeyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Any two instances of this class are equal, because they carry no fields that could differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other == null) return false
    return other::class == this::class
  }

  /**
   * Hashing by class keeps hashCode consistent with equals, so every instance hashes alike.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> =
      ExternalDebitCardEncryptionPublicKeyQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    )
    .selections(selections = ExternalDebitCardEncryptionPublicKeyQuerySelections.__root)
    .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This operation takes no variables.
  }

  data class InstantTransfer(
    val key: String
  )

  data class ConsumerBankingCustomer(
    val instantTransfer: InstantTransfer
  )

  /**
   * Only the customer is nullable: when it is present, instantTransfer and its key must both be
   * non-null.
   */
  data class Data(
    val consumerBankingCustomer: ConsumerBankingCustomer?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "0c756323b4267c82f2d84bb455be1e69f6ab04894d2c3fbb3e3fad7ec28546e6"

    /**
     * The three nested selections map one-to-one onto Data, ConsumerBankingCustomer and
     * InstantTransfer.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExternalDebitCardEncryptionPublicKey { consumerBankingCustomer { instantTransfer { key } } }"

    const val OPERATION_NAME: String = "ExternalDebitCardEncryptionPublicKey"

    /**
     * Unset fields are filled by `resolver`, and the typename "Query" marks the root type being
     * built.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
        builderFactory = com.telmedor.money.data.service.type.Query,
        block = block,
        adapter = ExternalDebitCardEncryptionPublicKeyQuery_ResponseAdapter.Data,
        selections = ExternalDebitCardEncryptionPublicKeyQuerySelections.__root,
        typename = "Query",
        resolver = resolver,
        customScalarAdapters = __CustomScalarAdapters,
    )
  }
}
