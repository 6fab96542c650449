/*
 * Describes a variable-free GraphQL query for the current employee's isVerified flag and uuid,
 * used through Apollo's Query contract. id(), name() and document() identify the operation and
 * give its text, adapter() turns the JSON reply into Data, and rootField() gives the root
 * selections the response is read against. Data() in the companion lets callers build a populated
 * Data from a FakeResolver without a server reply.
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
import com.telmedor.money.data.service.adapter.EmployeeVerificationQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeeVerificationQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class EmployeeVerificationQuery : Query<EmployeeVerificationQuery.Data> {
  /**
   * With no variables, all instances stand for the same request, so equals compares classes only
   * and hashCode hashes the class to stay consistent.
   */
  public override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Nothing to write because the query takes no arguments; the parameters exist only to satisfy
   * Query.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<Data> =
      EmployeeVerificationQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.telmedor.money.data.service.type.Query.type
  )
  .selections(EmployeeVerificationQuerySelections.__root)
  .build()

  /**
   * employee may be null when the reply gives no employee, so callers must check it before reading
   * isVerified or uuid.
   */
  public data class Data(
    public val employee: Employee?,
  ) : Query.Data

  public data class Employee(
    public val isVerified: Boolean,
    public val uuid: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "bbe2de2591649a07ea0e75558dc567e4ce69e4f19236af0646aa15cf4ecb18ed"

    public const val OPERATION_NAME: String = "EmployeeVerification"

    public val OPERATION_DOCUMENT: String
      get() = "query EmployeeVerification { employee { isVerified uuid } }"

    /**
     * Fills Data from resolver, which by default generates values for all schema types, and block
     * overrides chosen fields before the Data adapter and root selections shape the result.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = { },
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      EmployeeVerificationQuery_ResponseAdapter.Data,
      EmployeeVerificationQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
