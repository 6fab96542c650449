/*
 * Defines a GraphQL query, taking no variables, that fetches the current company, the member's
 * Stride Health perks and two alert-confirmation flags. The Apollo runtime sends the operation
 * using document(), id() and name(), then uses rootField() and adapter() to read the JSON response
 * into the nested Data classes below. The companion Data() function instead builds a Data from a
 * FakeResolver, without any network call.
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
import com.telmedor.money.data.service.adapter.StrideLatestSubsidyEstimateQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.StrideLatestSubsidyEstimateQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.StrideHealthEligibilityStatus
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class StrideLatestSubsidyEstimateQuery : Query<StrideLatestSubsidyEstimateQuery.Data> {
  /**
   * Equality depends on the class alone: with no variables, every instance describes the same
   * request. hashCode below matches, so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Reads the response JSON into Data; obj() wraps the object adapter so it consumes a JSON
   * object.
   */
  override fun adapter(): Adapter<Data> = StrideLatestSubsidyEstimateQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the "data" field of the Query type; these selections must agree
   * with OPERATION_DOCUMENT or parsing will not match the sent fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Query.type).selections(StrideLatestSubsidyEstimateQuerySelections.__root).build()

  // The operation takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * The two Boolean fields come from aliased hasActiveAlertConfirmation calls that differ only in
   * their category argument.
   */
  data class Data(
    val company: Company?,
    val membersPerks: MembersPerks?,
    val dismissedAdoptCompanyOfferingAlert: Boolean?,
    val dismissedEnrollInCompanyOfferingAlert: Boolean?,
  ) : Query.Data

  data class Company(
    val id: String,
    val name: String,
  )

  data class MembersPerks(
    val strideHealth: StrideHealth?,
  )

  /**
   * The shouldAdopt and shouldEnroll flags appear here and again in each plan type, so each level
   * can be read separately.
   */
  data class StrideHealth(
    val dental: Dental,
    val vision: Vision,
    val health: Health,
    val latestSubsidyEstimate: LatestSubsidyEstimate?,
    val shouldAdoptCompanyOffering: Boolean,
    val shouldEnrollInCompanyOffering: Boolean,
  )

  data class Dental(
    val priority: Int,
    val status: StrideHealthEligibilityStatus,
    val partnerLink: String,
    val shouldAdoptCompanyOffering: Boolean,
    val shouldEnrollInCompanyOffering: Boolean,
  )

  data class Vision(
    val priority: Int,
    val status: StrideHealthEligibilityStatus,
    val partnerLink: String,
    val shouldAdoptCompanyOffering: Boolean,
    val shouldEnrollInCompanyOffering: Boolean,
  )

  data class Health(
    val priority: Int,
    val status: StrideHealthEligibilityStatus,
    val shouldAdoptCompanyOffering: Boolean,
    val shouldEnrollInCompanyOffering: Boolean,
  )

  /**
   * The date stays a String; no parsing is done here.
   */
  data class LatestSubsidyEstimate(
    val createdDate: String,
  )

  companion object {
    /**
     * A fixed operation identifier returned by id().
     */
    const val OPERATION_ID: String =
        "fdbe4b7fcbb5fc92223f8cbac9ea829e363f59f8a51d104b54b966b5e4ca58b3"

    const val OPERATION_NAME: String = "StrideLatestSubsidyEstimate"

    /**
     * Aliases and field order here must match the response adapter and the selections.
     */
    val OPERATION_DOCUMENT: String
      get() = "query StrideLatestSubsidyEstimate { company { id name } membersPerks { strideHealth { dental { priority status partnerLink shouldAdoptCompanyOffering shouldEnrollInCompanyOffering } vision { priority status partnerLink shouldAdoptCompanyOffering shouldEnrollInCompanyOffering } health { priority status shouldAdoptCompanyOffering shouldEnrollInCompanyOffering } latestSubsidyEstimate { createdDate } shouldAdoptCompanyOffering shouldEnrollInCompanyOffering } } dismissedAdoptCompanyOfferingAlert: hasActiveAlertConfirmation(category: \"stride_health_adopt_company_offering\") dismissedEnrollInCompanyOfferingAlert: hasActiveAlertConfirmation(category: \"stride_health_enroll_in_company_offering\") }"

    /**
     * With the defaults, every field is filled by DefaultFakeResolver over the full schema; block
     * can set chosen fields through QueryBuilder.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, StrideLatestSubsidyEstimateQuery_ResponseAdapter.Data, StrideLatestSubsidyEstimateQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
