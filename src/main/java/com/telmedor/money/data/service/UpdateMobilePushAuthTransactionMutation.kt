/*
 * Defines a GraphQL mutation that sends a push-auth transaction's uuid and new status and reads
 * back a result whose shape depends on the returned type. When the operation runs,
 * serializeVariables writes both arguments through the variables adapter, the request carries
 * OPERATION_DOCUMENT or the id, and adapter() parses the reply into Data. The reply's __typename
 * picks which inline fragment applies, so only the matching on… field of
 * MobilePushAuthUpdateTransaction is filled and the rest stay null. The companion's Data function
 * builds fake responses from the schema without a server.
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
import com.telmedor.money.data.service.adapter.UpdateMobilePushAuthTransactionMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateMobilePushAuthTransactionMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateMobilePushAuthTransactionMutationSelections
import com.telmedor.money.data.service.type.MobilePushAuthStatus
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

import org.joda.time.DateTime

data class UpdateMobilePushAuthTransactionMutation(
  val uuid: String,
  val status: MobilePushAuthStatus
) : Mutation<UpdateMobilePushAuthTransactionMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writing is delegated to the generated variables adapter, and withDefaultValues is passed on
   * unchanged, so both non-null arguments come from this instance's uuid and status.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UpdateMobilePushAuthTransactionMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field Data adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = UpdateMobilePushAuthTransactionMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", typed as the schema's Mutation, and carries the generated
   * selection tree, so this operation's fields can be walked without reparsing the document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdateMobilePushAuthTransactionMutationSelections.__root).build()

  /**
   * The field is nullable, so a null result from the server gives a Data with no transaction
   * object.
   */
  data class Data(
    val mobilePushAuthUpdateTransaction: MobilePushAuthUpdateTransaction?
  ) : Mutation.Data

  /**
   * Callers should check the five on… fields rather than compare __typename strings, because a
   * non-matching fragment leaves its field null.
   */
  data class MobilePushAuthUpdateTransaction(
    val __typename: String,
    val onMobilePushAuthUpdateTransactionSuccess: OnMobilePushAuthUpdateTransactionSuccess?,
    val onMobilePushAuthUpdateTransactionExpiredTransaction:
        OnMobilePushAuthUpdateTransactionExpiredTransaction?,
    val onMobilePushAuthUpdateTransactionAlreadyHandled:
        OnMobilePushAuthUpdateTransactionAlreadyHandled?,
    val onMobilePushAuthUpdateTransactionBackupMethodInProgress:
        OnMobilePushAuthUpdateTransactionBackupMethodInProgress?,
    val onMobilePushAuthUpdateTransactionFailure: OnMobilePushAuthUpdateTransactionFailure?
  )

  data class OnMobilePushAuthUpdateTransactionSuccess(
    val mobilePushAuthTransaction: MobilePushAuthTransaction
  )

  /**
   * expiresAt is parsed into a Joda DateTime through the custom scalar adapters.
   */
  data class MobilePushAuthTransaction(
    val uuid: String,
    val status: MobilePushAuthStatus,
    val expiresAt: DateTime
  )

  data class OnMobilePushAuthUpdateTransactionExpiredTransaction(
    val message: String
  )

  data class OnMobilePushAuthUpdateTransactionAlreadyHandled(
    val message: String
  )

  data class OnMobilePushAuthUpdateTransactionBackupMethodInProgress(
    val message: String
  )

  /**
   * A failure can report several errors, each naming the argument it concerns.
   */
  data class OnMobilePushAuthUpdateTransactionFailure(
    val errors: List<Error>
  )

  data class Error(
    val argument: String,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "174c6e7fce8c2ae0821bfe9139ec359094bb0881af584932c4ef978c3b5eb43b"

    /**
     * In a Kotlin string a bare $ would start a template, so ${'$'} writes a literal dollar and
     * the text keeps $uuid and $status as GraphQL variables.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation UpdateMobilePushAuthTransaction(${'$'}uuid: String!, ${'$'}status: MobilePushAuthStatus!) { mobilePushAuthUpdateTransaction(uuid: ${'$'}uuid, status: ${'$'}status) { __typename ... on MobilePushAuthUpdateTransactionSuccess { mobilePushAuthTransaction { uuid status expiresAt } } ... on MobilePushAuthUpdateTransactionExpiredTransaction { message } ... on MobilePushAuthUpdateTransactionAlreadyHandled { message } ... on MobilePushAuthUpdateTransactionBackupMethodInProgress { message } ... on MobilePushAuthUpdateTransactionFailure { errors { argument message } } } }"

    const val OPERATION_NAME: String = "UpdateMobilePushAuthTransaction"

    /**
     * The resolver fills every field the block does not set, and the Data response adapter reads
     * the result, so it has the same shape as a parsed reply.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        UpdateMobilePushAuthTransactionMutation_ResponseAdapter.Data,
        UpdateMobilePushAuthTransactionMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
