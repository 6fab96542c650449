/*
 * Defines a variable-free GraphQL query that fetches the current user's second-factor settings:
 * whether TOTP is enabled and an optional second-factor mobile number. Apollo uses id, document
 * and name to send it, and adapter with rootField to parse the reply into Data and CurrentUser.
 * The companion holds the operation constants and a builder for fake Data.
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
import com.telmedor.money.data.service.adapter.MfaFactorsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.MfaFactorsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class MfaFactorsQuery() : Query<MfaFactorsQuery.Data> {
  /**
   * The class has no fields, so equality is by class alone. Any two instances are equal, and
   * hashCode uses the class hash to match.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = MfaFactorsQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(MfaFactorsQuerySelections.__root).build()

  /**
   * Left empty because the document declares no variables, so nothing needs writing.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * currentUser is nullable, so callers must handle a reply without a user. Inside it,
   * isTotpEnabled is always present, and secondFactorMobile may be null.
   */
  public data class Data(
    public val currentUser: CurrentUser?,
  ) : Query.Data

  public data class CurrentUser(
    public val isTotpEnabled: Boolean,
    public val secondFactorMobile: String?,
  )

  public companion object {
    /**
     * Builds fake Data from the root selections under typename "Query". Fields not set in block
     * are filled by the resolver, which by default is built from __Schema.all.
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): MfaFactorsQuery.Data = buildData(
        com.telmedor.money.data.service.type.Query, block, MfaFactorsQuery_ResponseAdapter.Data,
        MfaFactorsQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters)

    public const val OPERATION_ID: String =
        "d0963f79a3f4e16d537657511da50d9b4f46c6a1089121ed5b4aa8cad2e4a33c"

    /**
     * The document has no arguments and selects only the two fields of currentUser that
     * CurrentUser holds.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query MfaFactors { currentUser { isTotpEnabled secondFactorMobile } }"

    public const val OPERATION_NAME: String = "MfaFactors"
  }
}
