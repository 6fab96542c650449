/*
 * Defines a GraphQL query with no variables that fetches the list of predefined pronoun strings,
 * for the Apollo Kotlin runtime. The runtime takes the operation's id, name and document text from
 * this class, then parses the response through adapter() into Data. rootField() gives the same
 * selection set, rooted at the Query type.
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
import com.telmedor.money.data.service.adapter.PredefinedPronounListQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.PredefinedPronounListQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class PredefinedPronounListQuery : Query<PredefinedPronounListQuery.Data> {
  override fun id(): String  = OPERATION_ID

  override fun document(): String  = OPERATION_DOCUMENT

  override fun name(): String  = OPERATION_NAME

  /**
   * With no variables, any two instances stand for the same request, so equality goes by class
   * alone and hashCode agrees with it.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val predefinedPronouns: List<String>
  ) : Query.Data

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  /**
   * obj() wraps the generated adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = PredefinedPronounListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
      type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(PredefinedPronounListQuerySelections.__root)
    .build()

  companion object {
    // Returned by id(), which the runtime may send in place of the document text.
    const val OPERATION_ID: String = "de0276f1e1bbd96058eb308c26e6cc64ddc8b2c4236d9f99f298fde9580c88ae"

    val OPERATION_DOCUMENT: String =
        "query PredefinedPronounList { predefinedPronouns }"

    const val OPERATION_NAME: String = "PredefinedPronounList"

    // Builds fake Data. block sets fields through QueryBuilder, and resolver fills any field left
    // unset, by default from the types in __Schema.all.
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        PredefinedPronounListQuery_ResponseAdapter.Data,
        PredefinedPronounListQuerySelections.__root,
        "Query", resolver, __CustomScalarAdapters
    )
  }
}
