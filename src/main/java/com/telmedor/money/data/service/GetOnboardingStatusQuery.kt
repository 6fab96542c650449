/*
 * Defines a GraphQL query with no variables that reads a single value, the earned wage access
 * onboarding status, found under wallet, user and offerings. The Apollo client sends document() or
 * id(), uses rootField() for the selection tree, and parses the reply into the nested Data classes
 * through adapter(). Only the outer wallet and the innermost status are nullable, so callers check
 * null at those two points. The companion Data function builds fake responses for tests.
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
import com.telmedor.money.data.service.adapter.GetOnboardingStatusQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetOnboardingStatusQuerySelections
import com.telmedor.money.data.service.type.EarnedWageAccessOnboardingStatus
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class GetOnboardingStatusQuery() : Query<GetOnboardingStatusQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetOnboardingStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(GetOnboardingStatusQuerySelections.__root)
    .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This operation has no variables.
  }

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Reaching the status takes a null check on wallet and on onboardingStatus only, since user,
   * offerings and earnedWageAccess are declared non-null.
   */
  data class Data(
    val wallet: Wallet?,
  ) : Query.Data

  data class Wallet(
    val user: User,
  )

  data class User(
    val offerings: Offerings,
  )

  data class Offerings(
    val earnedWageAccess: EarnedWageAccess,
  )

  data class EarnedWageAccess(
    val onboardingStatus: EarnedWageAccessOnboardingStatus?,
  )

  companion object {
    const val OPERATION_ID: String =
        "899bbf671266d615323b45a55a5f1592303279960e1cb6f6acbd6d1a1c9264fa"

    const val OPERATION_NAME: String = "GetOnboardingStatus"

    /**
     * The selection nests four objects deep to reach one scalar, matching the Data, Wallet, User,
     * Offerings and EarnedWageAccess chain below.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetOnboardingStatus { wallet { user { offerings { earnedWageAccess { onboardingStatus } } } } }"

    /**
     * Any field that block does not set is filled by resolver, which by default produces values
     * from the full schema, so calling it with no arguments still yields a complete Data.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block, GetOnboardingStatusQuery_ResponseAdapter.Data,
        GetOnboardingStatusQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
