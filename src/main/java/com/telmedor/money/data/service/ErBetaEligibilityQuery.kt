/*
 * Defines an Apollo GraphQL query with no variables that reads member.isEligibleForErBeta. The
 * Apollo runtime sends the operation using document(), id() and name(), then decodes the JSON
 * reply into Data and Member through adapter(). rootField() gives the selection tree the
 * normalized cache follows. The companion's Data() builds fake responses for tests.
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
import com.telmedor.money.data.service.adapter.ErBetaEligibilityQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ErBetaEligibilityQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ErBetaEligibilityQuery : Query<ErBetaEligibilityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query has no variables, so equality depends only on the class and any two instances are
   * interchangeable, for example as cache keys.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = ErBetaEligibilityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(ErBetaEligibilityQuerySelections.__root).build()

  /**
   * Nothing is written because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  companion object {
    const val OPERATION_ID: String =
        "2af310151bd9c841069a3f853b008e38bbe9840e47f09f2b2575100f3d338d7e"

    val OPERATION_DOCUMENT: String
      get() = "query ErBetaEligibility { member { isEligibleForErBeta } }"

    const val OPERATION_NAME: String = "ErBetaEligibility"

    /**
     * This test helper lets block set fields through a QueryBuilder, and buildData fills every
     * unset field from resolver, which by default draws on the schema types in __Schema.all.
     */
    fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = { }): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      ErBetaEligibilityQuery_ResponseAdapter.Data,
      ErBetaEligibilityQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters,
    )
  }

  /**
   * member is nullable, so a response with a null member decodes to Data(member = null) rather
   * than failing.
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val isEligibleForErBeta: Boolean,
  )
}
