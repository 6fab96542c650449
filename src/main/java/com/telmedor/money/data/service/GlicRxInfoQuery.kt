/*
 * Declares a GraphQL query with no variables that fetches the membersPerks record, its optional
 * glicRx entry and that entry's discount card, for the Apollo Kotlin runtime. The nested data
 * classes mirror the query text. The generated response adapter parses the JSON into those classes
 * by following the compiled root selections. The companion's Data builder produces the same shape
 * from a fake resolver, with no network call.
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
import com.telmedor.money.data.service.adapter.GlicRxInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GlicRxInfoQuerySelections
import com.telmedor.money.data.service.type.GlicRxEligibilityStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class GlicRxInfoQuery : Query<GlicRxInfoQuery.Data> {
  data class DiscountCard(
    val id: String,
    val bin: String,
    val groupId: String,
    val pcn: String,
    val memberId: String,
  )

  data class GlicRx(
    val id: String,
    val priority: Int,
    val status: GlicRxEligibilityStatus,
    val discountAmount: Double,
    val websiteUrl: String,
    val websiteReferralUrl: String,
    val phoneNumberSupport: String,
    val phoneNumberPharmacistSupport: String,
    val discountCard: DiscountCard,
  )

  data class MembersPerks(
    val id: String,
    val glicRx: GlicRx?,
  )

  data class Data(
    val membersPerks: MembersPerks?,
  ) : Query.Data

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Equality depends only on the class because the query has no variables, so any two instances
   * are equal and share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * obj() wraps the generated Data adapter so it reads and writes the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GlicRxInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(GlicRxInfoQuerySelections.__root)
    .build()

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  companion object {
    const val OPERATION_ID: String = "0accf3929be099cdcad72ccaa588856cde90d207e61a241d8f2e98f8a6e215d9"

    const val OPERATION_NAME: String = "GlicRxInfoQuery"

    val OPERATION_DOCUMENT: String
      get() = "query GlicRxInfoQuery { membersPerks { id glicRx { id priority status discountAmount websiteUrl websiteReferralUrl phoneNumberSupport phoneNumberPharmacistSupport discountCard { id bin groupId pcn memberId } } } }"

    /**
     * The resolver fills any fields the block leaves unset, and the result is built through the
     * same adapter and selections used for real responses.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, GlicRxInfoQuery_ResponseAdapter.Data, GlicRxInfoQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
