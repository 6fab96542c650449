/*
 * Describes the CurrentDirectDepositQuery GraphQL query, which takes no variables and asks for the
 * employee's current direct deposit form. Apollo reads the operation's identity from id, document
 * and name. It decodes the response through adapter into the nested Data, Employee and
 * CurrentDirectDepositForm classes, and rootField supplies the selection tree rooted at the Query
 * type. A companion Data builder produces fake responses for tests.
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
import com.telmedor.money.data.service.adapter.CurrentDirectDepositQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CurrentDirectDepositQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CurrentDirectDepositQuery : Query<CurrentDirectDepositQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The query takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * obj() wraps the Data adapter so that the response is handled as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      CurrentDirectDepositQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(CurrentDirectDepositQuerySelections.__root).build()

  /**
   * employee is nullable, so a response without an employee yields null here.
   */
  data class Data(
    val employee: Employee?,
  ) : Query.Data

  /**
   * The form is nullable too, so an employee with no current form yields null here.
   */
  data class Employee(
    val currentDirectDepositForm: CurrentDirectDepositForm?,
  )

  /**
   * Once a form is present, its uuid, signed flag and relativeUrl are all declared non-null.
   */
  data class CurrentDirectDepositForm(
    val uuid: String,
    val signed: Boolean,
    val relativeUrl: String,
  )

  /**
   * The class has no properties to compare, so any two instances are equal and share one hash
   * code, letting it behave like a value even though it is a plain class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String =
        "a27647a1e8e7bd0af310a3541249a287aee85f3750e2194398aac3ddf16a2ac4"

    val OPERATION_DOCUMENT: String
      get() = "query CurrentDirectDepositQuery { employee { currentDirectDepositForm { uuid signed relativeUrl } } }"

    const val OPERATION_NAME: String = "CurrentDirectDepositQuery"

    // Fake-data builder for tests: block sets fields on a QueryBuilder, and resolver fills the
    // rest, by default from the whole schema.
    @Suppress("LocalVariableName", "NAME_SHADOWING")
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all), block: QueryBuilder.() -> Unit = {}): Data = buildData(
        com.telmedor.money.data.service.type.Query, block,
        CurrentDirectDepositQuery_ResponseAdapter.Data, CurrentDirectDepositQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters)
  }
}
