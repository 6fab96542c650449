/*
 * Describes one GraphQL mutation, run through the Apollo client, that sends a
 * DeleteHomeAddressInput and reads back the employee's dated home addresses and any argument
 * errors. The client gets the id, document and name from the companion constants, writes the input
 * through the variables adapter, then parses the reply with the response adapter into the nested
 * Data classes. rootField carries the same selection tree, and the companion's Data function
 * builds responses without a server.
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
import com.telmedor.money.data.service.adapter.DeleteHomeAddressMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.DeleteHomeAddressMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.DeleteHomeAddressMutationSelections
import com.telmedor.money.data.service.type.DeleteHomeAddressInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Delete Home Address
 */
data class DeleteHomeAddressMutation(
  val input: DeleteHomeAddressInput,
) : Mutation<DeleteHomeAddressMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates all JSON writing to the variables adapter; withDefaultValues is passed through
    // unchanged, so the adapter decides whether fields that have defaults are written.
    DeleteHomeAddressMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the field-level Data adapter so it reads a whole JSON object.
   */
  override fun adapter(): Adapter<Data> = DeleteHomeAddressMutation_ResponseAdapter.Data.obj()

  /**
   * Its selections mirror the fields requested in OPERATION_DOCUMENT, so the two must be changed
   * together.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  )
      .selections(DeleteHomeAddressMutationSelections.__root)
      .build()

  data class Data(
    val deleteEmployeeHomeAddress: DeleteEmployeeHomeAddress?,
  ) : Mutation.Data

  /**
   * Both fields are nullable, so a reply may hold errors and no employee, or neither.
   */
  data class DeleteEmployeeHomeAddress(
    val employee: Employee?,
    val errors: List<Error>?,
  )

  data class Employee(
    val id: String,
    val allDatedHomeAddresses: List<AllDatedHomeAddress>,
  )

  data class AllDatedHomeAddress(
    val address: Address,
  )

  data class Address(
    val street1: String?,
  )

  data class Error(
    val argument: String,
    val message: String,
  )

  companion object {
    const val OPERATION_ID: String = "0b256db2722b39e6d7ce4cfbdf36421a68843061d882edb086b3db2bc6fc1e04"

    const val OPERATION_NAME: String = "DeleteHomeAddress"

    /**
     * ${'$'} puts a literal dollar sign in the string, because $input would otherwise be a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteHomeAddress(${'$'}input: DeleteHomeAddressInput!) { deleteEmployeeHomeAddress(input: ${'$'}input) { employee { id allDatedHomeAddresses { address { street1 } } } errors { argument message } } }"

    /**
     * Fields set in block are used, and every other field is filled by resolver, which by default
     * reads __Schema.all.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): DeleteHomeAddressMutation.Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      DeleteHomeAddressMutation_ResponseAdapter.Data,
      DeleteHomeAddressMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
