/*
 * Defines a GraphQL query with no variables that reads the employee's three tax filing dates, and
 * plugs its text, id and name into Apollo's Query contract. Apollo sends document() or id(), then
 * uses rootField() and adapter() to turn the JSON response into Data, Employee and TaxFilingDates.
 * With no variables, nothing is serialized and every instance counts as equal. The companion's
 * Data function builds fake responses for tests.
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
import com.telmedor.money.data.service.adapter.TaxFilingDatesQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TaxFilingDatesQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@Suppress("USELESS_CAST")
class TaxFilingDatesQuery() : Query<TaxFilingDatesQuery.Data> {
  /**
   * Equality rests on the class alone: with no variables, any two instances describe the same
   * request.
   */
  override fun equals(other: Any?): Boolean= other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = TaxFilingDatesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(TaxFilingDatesQuerySelections.__root).build()

  /**
   * No variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  data class Data(
    val employee: Employee?,
  ) : Query.Data

  /**
   * Null here means no dates object at all.
   */
  data class Employee(
    val taxFilingDates: TaxFilingDates?,
  )

  /**
   * The object itself may be null, but once present all three dates are non-null. They stay raw
   * strings, and nothing here parses them.
   */
  data class TaxFilingDates(
    val taxFilingPrepDate: String,
    val taxFilingStartDate: String,
    val taxFilingDeadlineDate: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "1c2d7c5685abe8911582472d687b307ffbd2d1fd32fe7003d934fd1aeff4ba30"

    val OPERATION_DOCUMENT: String
      get() =
          "query TaxFilingDates { employee { taxFilingDates { taxFilingPrepDate taxFilingStartDate taxFilingDeadlineDate } } }"

    const val OPERATION_NAME: String = "TaxFilingDates"

    /**
     * Builds fake [Data] from the given [block].
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> kotlin.Unit = { },
    ): Data  = buildData(
      builderFactory = com.telmedor.money.data.service.type.Query,
      block = block,
      adapter = TaxFilingDatesQuery_ResponseAdapter.Data,
      selections = TaxFilingDatesQuerySelections.__root,
      typename = "Query",
      resolver = resolver,
      customScalarAdapters = __CustomScalarAdapters
    ) as Data
  }
}
