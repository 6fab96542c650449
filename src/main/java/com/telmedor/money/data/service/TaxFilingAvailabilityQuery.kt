/*
 * Defines a GraphQL query with no variables that reads three eligibility flags of the current
 * employee, and plugs its text, id and name into Apollo's Query contract. Apollo sends document()
 * or id(), then uses rootField() and adapter() to turn the JSON response into Data and Employee.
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
import com.telmedor.money.data.service.adapter.TaxFilingAvailabilityQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TaxFilingAvailabilityQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@Suppress("USELESS_CAST")
class TaxFilingAvailabilityQuery() : Query<TaxFilingAvailabilityQuery.Data> {
  /**
   * Equality rests on the class alone: with no variables, any two instances describe the same
   * request, so caches treat them as one.
   */
  override fun equals(other: Any?): Boolean= other != null && other::class == this::class

  /**
   * Kept in step with equals, so equal instances hash alike.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = TaxFilingAvailabilityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(TaxFilingAvailabilityQuerySelections.__root).build()

  /**
   * The query takes no variables, so the writer is left untouched.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }

  data class Data(
    val employee: Employee?,
  ) : Query.Data

  /**
   * Each flag is nullable, so callers must handle null apart from false.
   */
  data class Employee(
    val isEligibleForAprilFiling: Boolean?,
    val isEligibleForTurboTax: Boolean?,
    val canPromoteW2Filing: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String =
        "62f07fded18618b48021b473a216588a9f929738d813a163dddb69e93f96a5e7"

    /**
     * Selects exactly the three fields that Employee holds.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query TaxFilingAvailability { employee { isEligibleForAprilFiling isEligibleForTurboTax canPromoteW2Filing } }"

    const val OPERATION_NAME: String = "TaxFilingAvailability"

    /**
     * Builds fake [Data] from the given [block].
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> kotlin.Unit = { },
    ): Data  = buildData(
      builderFactory = com.telmedor.money.data.service.type.Query,
      block = block,
      adapter = TaxFilingAvailabilityQuery_ResponseAdapter.Data,
      selections = TaxFilingAvailabilityQuerySelections.__root,
      typename = "Query",
      resolver = resolver,
      customScalarAdapters = __CustomScalarAdapters
    ) as Data
  }
}
