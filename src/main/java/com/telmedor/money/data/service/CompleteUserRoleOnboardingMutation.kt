/*
 * Defines a GraphQL mutation with no variables that completes user-role onboarding and returns any
 * user errors. Each error carries its __typename and the fields of the UserErrorFields fragment.
 * Apollo sends the text from document() and parses the reply with adapter(). rootField() ties the
 * response to the Mutation type's root selections. The companion Data factory builds fake
 * responses for tests from the schema.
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
import com.telmedor.money.data.service.adapter.CompleteUserRoleOnboardingMutation_ResponseAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.CompleteUserRoleOnboardingMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class CompleteUserRoleOnboardingMutation : Mutation<CompleteUserRoleOnboardingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * There are no variables, so this method writes nothing.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): Adapter<Data> = CompleteUserRoleOnboardingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.telmedor.money.data.service.type.Mutation.type).selections(CompleteUserRoleOnboardingMutationSelections.__root).build()

  /**
   * Every instance is the same request, so any two instances are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(
    val completeUserRoleOnboarding: CompleteUserRoleOnboarding?,
  ) : Mutation.Data

  /**
   * errors is nullable, so null and an empty list are two separate states, and callers must handle
   * both.
   */
  data class CompleteUserRoleOnboarding(
    val errors: List<Error>?,
  )

  /**
   * __typename names the concrete error type; userErrorFields holds the argument and message
   * parsed from the fragment on the same object.
   */
  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields,
  )

  companion object {
    const val OPERATION_ID: String =
        "33c648d4d7a192feb16096ae7816fa5bcce21e46e19af7c85617b607dd2dcf44"

    /**
     * The fragment definition follows the operation in the same string because the server needs
     * both to resolve the spread ...UserErrorFields.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CompleteUserRoleOnboarding { completeUserRoleOnboarding { errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    const val OPERATION_NAME: String = "CompleteUserRoleOnboarding"

    /**
     * Unset fields, including nested errors, are filled by the resolver from the schema; block
     * overrides the fields it sets.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block, CompleteUserRoleOnboardingMutation_ResponseAdapter.Data, CompleteUserRoleOnboardingMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters)
  }
}
