/*
 * Defines a GraphQL query, with no variables, that fetches a fixed set of boolean feature flags
 * through Apollo. The query object supplies its operation id, document text and name, and passes
 * JSON parsing to a generated response adapter that builds Data. rootField binds the same
 * selection set to the schema's Query type. Because no variables exist, every instance asks for
 * the same thing, so equality depends only on the class. The companion can also build Data from a
 * fake resolver instead of a server response.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.telmedor.money.data.service.adapter.FeatureFlagsQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.FeatureFlagsQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class FeatureFlagsQuery : Query<FeatureFlagsQuery.Data> {
  /**
   * Any two FeatureFlagsQuery instances are equal, because there are no variables to compare. The
   * exact class must match, so a subclass instance never equals a base instance.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes by class so that it stays consistent with equals: all equal instances share one hash.
   */
  override fun hashCode() = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = FeatureFlagsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder("data", com.telmedor.money.data.service.type.Query.type)
      .selections(FeatureFlagsQuerySelections.__root)
      .build()

  /**
   * The query declares no variables, so nothing is written, whether or not withDefaultValues is
   * set.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  data class Data(
    val featureFlags: FeatureFlags,
  ) : Query.Data

  /**
   * Every field is a non-null Boolean. The fields mirror, one for one, the selections listed in
   * OPERATION_DOCUMENT.
   */
  data class FeatureFlags(
    val androidDormantAccountVerificationEnabled: Boolean,
    val androidEmployerBetaReleaseEnabled: Boolean,
    val androidEnableKycDocUpload: Boolean,
    val androidEnableUserRoleSwitcher: Boolean,
    val androidExposedCredentialsPasswordResetPrompt: Boolean,
    val androidNewBiometrics: Boolean,
    val androidNewRoleSwitchEnabled: Boolean,
    val androidShowPushNotifications: Boolean,
    val androidShowSplashAccountCreation: Boolean,
    val androidShowTaxDocuments: Boolean,
    val androidSplitAccountRecoveryFlowEnabled: Boolean,
    val bankingOutage: Boolean,
    val twoFactorStepUp: Boolean,
    val usePersonaSdkAndroid: Boolean,
  )

  companion object {
    /**
     * Serves as the operation id that the query reports instead of its name or text. It is paired
     * with OPERATION_DOCUMENT and should change whenever that text changes.
     */
    const val OPERATION_ID: String =
        "4e7eb752e6873199e87b51a78452e5a804825628aa5a235c8abc3907c3c64915"

    /**
     * A getter, so the string is rebuilt on each access. trimIndent has nothing to strip from this
     * single line.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FeatureFlags { featureFlags { androidDormantAccountVerificationEnabled androidEmployerBetaReleaseEnabled androidEnableKycDocUpload androidEnableUserRoleSwitcher androidExposedCredentialsPasswordResetPrompt androidNewBiometrics androidNewRoleSwitchEnabled androidShowPushNotifications androidShowSplashAccountCreation androidShowTaxDocuments androidSplitAccountRecoveryFlowEnabled bankingOutage twoFactorStepUp usePersonaSdkAndroid } }".trimIndent()

    const val OPERATION_NAME: String = "FeatureFlags"

    /**
     * Builds Data without a network call. By default, every field comes from a resolver over the
     * whole schema. Within block, callers can set chosen fields, and the resolver fills in the
     * rest.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = { },
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query, 
      block, 
      FeatureFlagsQuery_ResponseAdapter.Data, 
      FeatureFlagsQuerySelections.__root, 
      "Query", 
      resolver, 
      __CustomScalarAdapters
    )
  }
}
