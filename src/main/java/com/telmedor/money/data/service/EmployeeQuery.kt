/*
 * Describes one GraphQL query with no variables that reads the current employee's id and
 * isPaidByCheck flag through Apollo. The client sends id(), name() and document(), then decodes
 * the reply with adapter() into Data, while rootField() exposes the same selection set for
 * Apollo's normalized handling. The companion's Data() builds a Data from a FakeResolver instead
 * of a reply, so no server is needed.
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
import com.telmedor.money.data.service.adapter.EmployeeQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeeQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class EmployeeQuery : Query<EmployeeQuery.Data> {
  /**
   * The query has no variables, so equality depends only on the class: any two instances are
   * equal, and hashCode below agrees by hashing the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables, so nothing is written.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  public override fun adapter(): Adapter<Data> = EmployeeQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    com.telmedor.money.data.service.type.Query.type
  )
  .selections(EmployeeQuerySelections.__root)
  .build()

  /**
   * employee is nullable, so a null employee in the reply yields Data(employee = null), not an
   * error.
   */
  public data class Data(
    public val employee: Employee?,
  ) : Query.Data

  public data class Employee(
    public val id: String,
    public val isPaidByCheck: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "5c7127ab738e90dc951da25ccec1ffb23f6da82e7b786016658aa96d64e81c7d"

    public const val OPERATION_NAME: String = "Employee"

    public val OPERATION_DOCUMENT: String
      get() = "query Employee { employee { id isPaidByCheck } }"

    /**
     * Resolves every selected field through resolver, and values set in block take precedence;
     * with the defaults the result comes from the schema-driven resolver alone.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = { },
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      EmployeeQuery_ResponseAdapter.Data,
      EmployeeQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
