/*
 * Defines a GraphQL mutation for Apollo Kotlin that sets the push notifications preference from
 * one input value and reads back the resulting enabled flag and a list of errors. The Apollo
 * runtime calls id, document and name to identify the operation, serializeVariables to write the
 * input, and adapter to parse the response into the nested data classes. rootField links the
 * response to the selection set under the Mutation root type. The companion holds the fixed
 * operation strings and a factory that builds fake Data from the schema.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.UpdatePushNotificationsMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdatePushNotificationsMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdatePushNotificationsMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.SetPushNotificationsPreferenceInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

@Suppress("MoveStringTemplateToTemplateExpression", "RemoveRedundantEscapes", "RemoveRedundantBackticks")
data class UpdatePushNotificationsMutation(
  val input: SetPushNotificationsPreferenceInput
) : Mutation<UpdatePushNotificationsMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, so the id is the same for every input value.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter, which writes the input property for the single
   * non-null $input variable declared in the document.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) = UpdatePushNotificationsMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = UpdatePushNotificationsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdatePushNotificationsMutationSelections.__root).build()

  /**
   * setPushNotificationsPreference is nullable, so callers must handle a null result.
   */
  data class Data(
    val setPushNotificationsPreference: SetPushNotificationsPreference?
  ) : Mutation.Data

  data class PushNotificationPreferences(
    val enabled: Boolean
  )

  data class Error(
    val code: String,
    val errorDescription: String?,
    val failureReason: String?,
    val internalFailureReason: String?
  )

  /**
   * Both fields are non-null here; each error carries a required code and three optional
   * description strings.
   */
  data class SetPushNotificationsPreference(
    val pushNotificationPreferences: PushNotificationPreferences,
    val errors: List<Error>
  )

  companion object {
    const val OPERATION_ID: String = "9e607ae26edf7ad5270e5fb9e16ab5828e0614a3f66eb2537f2a5c21dea534f4"

    const val OPERATION_NAME: String = "UpdatePushNotifications"

    /**
     * Each ${'$'} yields a literal dollar sign, so $input reaches the GraphQL text instead of
     * starting a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePushNotifications(${'$'}input: SetPushNotificationsPreferenceInput!) { setPushNotificationsPreference(input: ${'$'}input) { pushNotificationPreferences { enabled } errors { code errorDescription failureReason internalFailureReason } } }"

    // Builds fake response data from the schema, e.g. for tests
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      UpdatePushNotificationsMutation_ResponseAdapter.Data,
      UpdatePushNotificationsMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
