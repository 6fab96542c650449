/*
 * Defines a GraphQL query with no variables that fetches the signed-in user's referral links,
 * reward copy and optional dollar amounts. The client sends the document or its id, then parses
 * the JSON reply through the response adapter into the nested Data classes. The companion also
 * builds fake Data for tests.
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
import com.telmedor.money.data.service.adapter.ReferralInfoQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ReferralInfoQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class ReferralInfoQuery : Query<ReferralInfoQuery.Data> {
  /**
   * Equality depends only on the class, since the query carries no variables, so any two instances
   * are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ReferralInfoQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Query.type).selections(ReferralInfoQuerySelections.__root)
      .build()

  /**
   * currentUser is nullable, so a reply with no user parses to Data(null) rather than failing.
   */
  data class Data(
    val currentUser: CurrentUser?,
  ) : Query.Data

  data class CurrentUser(
    val id: String,
    val referralCopy: ReferralCopy,
    val referralRewards: ReferralRewards?,
  )

  data class ReferralCopy(
    val mobileReferralUrl: String,
    val erMobileReferralUrl: String,
    val rewardSchemeContent: String,
  )

  /**
   * Every field here is nullable, and CurrentUser may omit the whole object, so callers must
   * handle missing amounts.
   */
  data class ReferralRewards(
    val referrerTerms: String?,
    val refereeDollarAmount: Int?,
    val referrerDollarAmount: Int?,
    val totalRefereeDollarAmount: Int?,
    val totalReferrerDollarAmount: Int?,
  )

  /**
   * The body is empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  companion object {
    const val OPERATION_ID: String = "fad3b0de69ab68c93f9cbe4252ab0a344d30e36d533e79e239b4c54f86d79f49"

    val OPERATION_DOCUMENT: String
          get() =
        "query ReferralInfoQuery { currentUser { id referralCopy { mobileReferralUrl erMobileReferralUrl rewardSchemeContent } referralRewards { referrerTerms refereeDollarAmount referrerDollarAmount totalRefereeDollarAmount totalReferrerDollarAmount } } }"

    const val OPERATION_NAME: String = "ReferralInfoQuery"

    /**
     * Builds a Data from the builder block. Fields the block leaves unset are filled by the
     * resolver, which by default covers the whole schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, ReferralInfoQuery_ResponseAdapter.Data,
        ReferralInfoQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
