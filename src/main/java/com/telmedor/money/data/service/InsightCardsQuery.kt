/*
 * Fetches the insight cards on an employee's dashboard as an Apollo GraphQL query, with an
 * optional placement filter. The variables adapter writes the placement into the request, and the
 * response adapter parses the reply into the nested Data, Employee, Dashboard and InsightCard
 * classes. rootField binds the selection set to the schema's Query type. The companion holds the
 * operation id, text and name, and a builder that makes Data from a fake resolver.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.InsightCardsQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.InsightCardsQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.InsightCardsQuerySelections
import com.telmedor.money.data.service.type.InsightCardCategory
import com.telmedor.money.data.service.type.InsightCardPlacement
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@Suppress("ClassName", "UNUSED_PARAMETER", "DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "ObjectPropertyName", "RedundantVisibilityModifier", "PropertyName", "EnumEntryName", "FunctionName", "ClassOrdering", "KotlinRedundantDiagnosticSuppress", "CanBeParameter", "CascadeIf")
data class InsightCardsQuery(
  val placement: Optional<InsightCardPlacement?> = Optional.Absent,
) : Query<InsightCardsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    InsightCardsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> = InsightCardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Query.type
    )
    .selections(InsightCardsQuerySelections.__root)
    .build()
  }

  /**
   * A null employee yields Data with no dashboard, so callers must handle that case before reading
   * any cards.
   */
  data class Data(
    val employee: Employee?,
  ) : Query.Data

  data class Employee(
    val dashboard: Dashboard,
  )

  /**
   * A null list and an empty list are distinct results here.
   */
  data class Dashboard(
    val insightCards: List<InsightCard>?,
  )

  /**
   * The text and link fields and canDismiss may be null, but both href flags are always present.
   */
  data class InsightCard(
    val id: String,
    val category: InsightCardCategory,
    val title: String?,
    val message: String?,
    val cta: String?,
    val href: String?,
    val hrefExternal: Boolean,
    val hrefOpensNewTab: Boolean,
    val canDismiss: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "73a79a3f52e41871ba064a2ecf292bd25944fdeed03e4393c6837be6bf3d12ea"

    /**
     * ${'$'} puts a literal dollar sign into the Kotlin string, so the document declares the
     * variable as $placement.
     */
    val OPERATION_DOCUMENT: String
      get() = "query InsightCards(${'$'}placement: InsightCardPlacement) { employee { dashboard { insightCards(placement: ${'$'}placement) { id category title message cta href hrefExternal hrefOpensNewTab canDismiss } } } }"

    const val OPERATION_NAME: String = "InsightCards"

    /**
     * The block sets fields through QueryBuilder, and the resolver fills in any field the block
     * leaves unset.
     */
    fun Data(
      resolver: com.apollographql.apollo.api.FakeResolver = com.apollographql.apollo.api.DefaultFakeResolver(__Schema.all),
      block: com.telmedor.money.data.service.type.QueryBuilder.() -> kotlin.Unit = {},
    ): InsightCardsQuery.Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      InsightCardsQuery_ResponseAdapter.Data,
      InsightCardsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }
}
