/*
 * Fetches the company's id and EIN together with the current employee's TurboTax import details,
 * as a GraphQL query that takes no variables. The client sends the operation's id, name and
 * document text, then decodes the JSON reply with the response adapter into the nested Data,
 * Company, Employee and TurboTaxImport classes. The root field ties the "data" object to the
 * query's selection set.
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
import com.telmedor.money.data.service.adapter.TurboTaxInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.TurboTaxInfoQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class TurboTaxInfoQuery : Query<TurboTaxInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Turns the response JSON into a Data instance; the adapter's field layout must agree with the
   * classes below.
   */
  override fun adapter(): Adapter<Data> = TurboTaxInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(TurboTaxInfoQuerySelections.__root).build()

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * With no variables, every instance stands for the same request, so any two are equal; hashCode
   * follows the class to stay consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both roots are nullable, so either one may be absent from a reply.
   */
  data class Data(
    val company: Company?,
    val employee: Employee?,
  ) : Query.Data

  data class Company(
    val id: String,
    val ein: String?,
  )

  data class Employee(
    val turboTaxImport: TurboTaxImport?,
  )

  data class TurboTaxImport(
    val id: String,
    val latestW2Box1: Double?,
    val genericAffiliateLink: String,
  )

  companion object {
    const val OPERATION_ID: String = "624452a60f59d706444b5ab6c348e5d749d79b34b81c0861768b74346a6f81b7"

    const val OPERATION_NAME: String = "TurboTaxInfoQuery"

    val OPERATION_DOCUMENT: String
      get() = "query TurboTaxInfoQuery { company { id ein } employee { turboTaxImport { id latestW2Box1 genericAffiliateLink } } }"

    /**
     * Builds a Data without a server: the block sets chosen fields, and the resolver fills the
     * remaining ones, by default from the whole schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      builderFactory = com.telmedor.money.data.service.type.Query,
      block = block,
      adapter = TurboTaxInfoQuery_ResponseAdapter.Data,
      selections = TurboTaxInfoQuerySelections.__root,
      typename = "Query",
      resolver = resolver,
      customScalarAdapters = __CustomScalarAdapters
    )
  }
}
