/*
 * Describes a GraphQL query with no variables that asks for the wallet's chatCxSubjects list, for
 * use with the Apollo client. The query hands the client its fixed id, document text and name from
 * the companion constants, a root field built from ContactDetailsQuerySelections, and a response
 * adapter that reads the JSON into Data and Wallet. Both wallet and its list are nullable, so a
 * missing wallet or list comes back as null rather than as an empty value. The companion Data
 * function builds a Data value from a fake resolver and an optional builder block instead of from
 * a server response.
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
import com.telmedor.money.data.service.adapter.ContactDetailsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ContactDetailsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

class ContactDetailsQuery() : Query<ContactDetailsQuery.Data> {
  /**
   * Equality goes by class alone because the query holds no fields, so any two ContactDetailsQuery
   * instances are equal, and hashCode agrees by hashing the class.
   */
  override fun equals(other: Any?): Boolean = other?.let { it::class == this::class } ?: false
  override fun hashCode(): Int = this::class.hashCode()
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ContactDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Query.type)
      .selections(ContactDetailsQuerySelections.__root)
      .build()

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * A query data response object
   */
  data class Data(
    val wallet: Wallet?,
  ) : Query.Data

  data class Wallet(
    val chatCxSubjects: List<String>?,
  )

  companion object {
    const val OPERATION_ID: String =
        "3215777f1e650f1c42e3342d8808b4baaa1cf292b73e86271de5e3075c072449"

    val OPERATION_DOCUMENT: String
      get() = "query ContactDetails { wallet { chatCxSubjects } }"

    const val OPERATION_NAME: String = "ContactDetails"

    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        ContactDetailsQuery_ResponseAdapter.Data, ContactDetailsQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }
}
