/*
 * Declares a GraphQL query with two category strings as variables and parses its result. It
 * fetches hasActiveAlertConfirmation twice, once per category under two aliases, plus the
 * employee's turboTaxImport id and upsellCategory. The generated variables adapter writes the two
 * strings. The response adapter reads the JSON into the nested Data, Employee and TurboTaxImport
 * classes. A companion builder creates Data from a fake resolver.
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
import com.telmedor.money.`data`.service.adapter.TurboTaxUpsellCategoryQuery_ResponseAdapter
import com.telmedor.money.`data`.service.adapter.TurboTaxUpsellCategoryQuery_VariablesAdapter
import com.telmedor.money.`data`.service.schema.__Schema
import com.telmedor.money.`data`.service.selections.TurboTaxUpsellCategoryQuerySelections
import com.telmedor.money.`data`.service.type.QueryBuilder
import com.telmedor.money.`data`.service.type.TurboTaxImportUpsellCategory
import com.telmedor.money.`data`.service.type.__CustomScalarAdapters

/**
 * Both variables are required non-null strings, matching the String! declarations in
 * OPERATION_DOCUMENT.
 */
data class TurboTaxUpsellCategoryQuery(
  public val beginning_of_season_category: String,
  public val end_of_season_category: String,
) : Query<TurboTaxUpsellCategoryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The generated adapter writes this instance's two properties as JSON variables and passes
    // withDefaultValues through unchanged.
    TurboTaxUpsellCategoryQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = TurboTaxUpsellCategoryQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selection tree at the schema's Query type under the field name "data".
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.`data`.service.type.Query.type
  ).selections(TurboTaxUpsellCategoryQuerySelections.__root).build()

  /**
   * Both Boolean flags come from the same hasActiveAlertConfirmation field, told apart only by
   * their aliases. Each is nullable, as is employee.
   */
  data class Data(
    val hasBeginningOfSeasonUpsellBeenDismissed: Boolean?,
    val hasEndOfSeasonUpsellBeenDismissed: Boolean?,
    val employee: Employee?,
  ) : Query.Data

  data class Employee(
    val turboTaxImport: TurboTaxImport?,
  )

  /**
   * id and upsellCategory are non-null once turboTaxImport is present, though turboTaxImport
   * itself may be null.
   */
  data class TurboTaxImport(
    val id: String,
    val upsellCategory: TurboTaxImportUpsellCategory,
  )

  companion object {
    public const val OPERATION_ID: String =
        "7244e579975913b98fcd1b58dc41d632a059cd56cfc49e43e93c243efdbd5bd0"

    /**
     * The getter builds the string on each access, and each escaped dollar sign yields a literal $
     * variable reference.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          "query TurboTaxUpsellCategoryQuery(\$beginning_of_season_category: String!, \$end_of_season_category: String!) { hasBeginningOfSeasonUpsellBeenDismissed: hasActiveAlertConfirmation(category: \$beginning_of_season_category) hasEndOfSeasonUpsellBeenDismissed: hasActiveAlertConfirmation(category: \$end_of_season_category) employee { turboTaxImport { id upsellCategory } } }"

    public const val OPERATION_NAME: String = "TurboTaxUpsellCategoryQuery"

    /**
     * Builds Data without a server: the block sets chosen fields, and the resolver, by default
     * backed by __Schema.all, fills the rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.`data`.service.type.Query, block,
        TurboTaxUpsellCategoryQuery_ResponseAdapter.Data,
        TurboTaxUpsellCategoryQuerySelections.__root, "Query",
        resolver, __CustomScalarAdapters)
  }
}
