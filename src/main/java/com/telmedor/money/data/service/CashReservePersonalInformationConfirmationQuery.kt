/*
 * Describes a GraphQL query with no variables that reads one employee's id, birthday, legal full
 * name, hiddenSsn, home address and phone number, and tells the Apollo runtime how to send it and
 * parse the reply. The runtime sends document(), or id() where operation ids are used. It parses
 * the JSON through adapter() into Data, and rootField() carries the same selections to the
 * normalized cache. Employee and HomeAddress follow the nested selection set, and their nullable
 * properties match fields that may come back null.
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
import com.telmedor.money.data.service.adapter.CashReservePersonalInformationConfirmationQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CashReservePersonalInformationConfirmationQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CashReservePersonalInformationConfirmationQuery : Query<CashReservePersonalInformationConfirmationQuery.Data> {
  /**
   * Equality and hash depend on the class alone, because no variables set one instance apart from
   * another; any two instances compare equal and share a hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the field-by-field Data adapter so that it reads one whole JSON object.
   */
  override fun adapter(): Adapter<Data> = CashReservePersonalInformationConfirmationQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, so cache keys and
   * selections line up with the response's top-level object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
      ).selections(selections = CashReservePersonalInformationConfirmationQuerySelections.__root).build()

  /**
   * Writes nothing, so the variables object stays empty whatever withDefaultValues is.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // This operation doesn't have variables
  }

  /**
   * employee is nullable, so a reply with a null employee parses to Data(null) instead of failing.
   */
  data class Data(
    public val employee: Employee?
  ) : Query.Data

  /**
   * Only id and legalFullName are non-null, so a null in either fails the parse; the other fields
   * may be null.
   */
  data class Employee(
    public val id: String,
    public val birthday: String?,
    public val legalFullName: String,
    public val hiddenSsn: String?,
    public val homeAddress: HomeAddress?,
    public val phoneNumber: String?
  )

  data class HomeAddress(
    public val city: String?,
    public val state: String?,
    public val street1: String?,
    public val street2: String?,
    public val zip: String?
  )

  /**
   * The companion's Data builder uses the same adapter and root selections as real parsing. block
   * sets chosen fields, and resolver fills the rest, by default from every type in __Schema.all.
   */
  companion object {
    const val OPERATION_ID: String =
        "dcd53efc58b9453e1118ef28ade8d40a79b997e7ef88f02d6a6afbe72efa1b88"
    /**
     * The text must name the same fields as the selections and the adapter, or parsing will not
     * match the reply.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query CashReservePersonalInformationConfirmation { employee { id birthday legalFullName hiddenSsn homeAddress { city state street1 street2 zip } phoneNumber } }"
    const val OPERATION_NAME: String =
        "CashReservePersonalInformationConfirmation"

    /**
     * Build mocked data for [CashReservePersonalInformationConfirmationQuery].
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
          com.telmedor.money.data.service.type.Query,
          block,
          CashReservePersonalInformationConfirmationQuery_ResponseAdapter.Data,
          CashReservePersonalInformationConfirmationQuerySelections.__root,
          "Query",
          resolver,
          __CustomScalarAdapters
        )
  }
}
