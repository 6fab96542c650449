/*
 * Describes the GraphQL mutation that updates an employee's emergency contact, with Kotlin types
 * for its input and its response. The Apollo runtime identifies the operation through id, document
 * and name, writes the input with serializeVariables, and reads the reply into Data through
 * adapter and rootField. The nested classes mirror the selection set in OPERATION_DOCUMENT, so
 * adding or removing a queried field means changing both. The companion's Data function builds a
 * sample Data from a FakeResolver instead of a server reply.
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
import com.telmedor.money.data.service.adapter.UpdateEmergencyContactMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateEmergencyContactMutation_VariablesAdapter
import com.telmedor.money.data.service.fragment.UserErrorFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateEmergencyContactMutationSelections
import com.telmedor.money.data.service.type.EmergencyContactInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

data class UpdateEmergencyContactMutation(
  val input: EmergencyContactInput
) : Mutation<UpdateEmergencyContactMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this whole instance, so the variables adapter reads input from it; withDefaultValues
    // is forwarded unchanged.
    UpdateEmergencyContactMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> {
    // obj() wraps the Data adapter so that it reads and writes Data as a JSON object.
    return UpdateEmergencyContactMutation_ResponseAdapter.Data.obj()
  }

  override fun rootField(): CompiledField {
    // The root field is named data and typed as the schema's Mutation, and its selections list the
    // fields this operation requests.
    return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
    ).selections(UpdateEmergencyContactMutationSelections.__root).build()
  }

  /**
   * updateEmployeeEmergencyContact is nullable, so callers must handle a reply that has no value
   * for it.
   */
  data class Data(
    val updateEmployeeEmergencyContact: UpdateEmployeeEmergencyContact?
  ) : Mutation.Data

  data class EmergencyContact(
    val id: String,
    val name: String?,
    val relationship: String?,
    val phone: String?,
    val email: String?,
    val notifyIfArrestedOrDetained: Boolean?
  )

  data class Employee(
    val id: String,
    val emergencyContact: EmergencyContact?
  )

  /**
   * __typename names the concrete error type, while argument and message are reached through the
   * UserErrorFields fragment.
   */
  data class Error(
    val __typename: String,
    val userErrorFields: UserErrorFields
  )

  data class UpdateEmployeeEmergencyContact(
    val employee: Employee?,
    val errors: List<Error>?
  )

  companion object {
    const val OPERATION_ID: String =
        "71367025a98c14409b86f144941cbc8f72b2061f23146254019f639599c3fc92"

    /**
     * ${'$'} puts a literal dollar sign in the string, so $input stays a GraphQL variable instead
     * of a Kotlin template; the UserErrorFields fragment is appended after the mutation.
     */
    val OPERATION_DOCUMENT: String
      get() = 
        "mutation UpdateEmergencyContact(${'$'}input: EmergencyContactInput!) { updateEmployeeEmergencyContact(input: ${'$'}input) { employee { id emergencyContact { id name relationship phone email notifyIfArrestedOrDetained } } errors { __typename ...UserErrorFields } } }  fragment UserErrorFields on UserError { argument message }"

    const val OPERATION_NAME: String = "UpdateEmergencyContact"

    /**
     * Fields the block leaves unset are filled by the resolver, which by default draws on every
     * type in __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {}
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        UpdateEmergencyContactMutation_ResponseAdapter.Data, UpdateEmergencyContactMutationSelections.__root,
        "Mutation", resolver, __CustomScalarAdapters)
  }
}
