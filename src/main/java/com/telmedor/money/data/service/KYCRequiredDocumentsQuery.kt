/*
 * Defines a GraphQL query, with no variables, that fetches the documents a consumer banking
 * customer must supply for user verification, each with an id, a document type and a reason.
 * Apollo gets the operation id, text and name from the companion constants. It parses the JSON
 * response into the nested data classes through the response adapter. The root field built from
 * the generated selections describes the shape of that response. The companion's Data function
 * builds a Data instance from a fake resolver rather than a server response.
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
import com.telmedor.money.data.service.adapter.KYCRequiredDocumentsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.KYCRequiredDocumentsQuerySelections
import com.telmedor.money.data.service.type.DocumentReasonType
import com.telmedor.money.data.service.type.DocumentType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class KYCRequiredDocumentsQuery() : Query<KYCRequiredDocumentsQuery.Data> {
  /**
   * Equality rests on the class alone: with no variables, any two instances describe the same
   * request, and hashCode matches this.
   */
  override fun equals(other: Any?): Boolean = other != null &&
      other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = KYCRequiredDocumentsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(KYCRequiredDocumentsQuerySelections.__root)
    .build()

  /**
   * Writes nothing because the operation declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  data class Data(
    public val consumerBankingCustomer: ConsumerBankingCustomer?,
  ) : Query.Data

  /**
   * The list is nullable, so a null or missing field stays distinct from an empty list of required
   * documents.
   */
  data class ConsumerBankingCustomer(
    public val requiredDocumentsForUserVerification: List<RequiredDocumentsForUserVerification>?,
  )

  data class RequiredDocumentsForUserVerification(
    public val id: String,
    public val documentType: DocumentType,
    public val reason: DocumentReasonType,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "3835a3395b3b6235423419772073efb2c6b04b8ad067b9f73b395bb66da8ab93"

    public val OPERATION_DOCUMENT: String
      get() = "query KYCRequiredDocuments { consumerBankingCustomer { requiredDocumentsForUserVerification { id documentType reason } } }"

    public const val OPERATION_NAME: String = "KYCRequiredDocuments"

    /**
     * Fields not set in block are filled by the resolver, which by default generates values from
     * the schema types in __Schema.all.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {
      },
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      KYCRequiredDocumentsQuery_ResponseAdapter.Data,
      KYCRequiredDocumentsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
