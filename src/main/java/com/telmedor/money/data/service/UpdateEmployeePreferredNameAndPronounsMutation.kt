/*
 * Defines a GraphQL mutation that sends one UpdateEmployeePreferredNameAndPronounsInput and reads
 * back the updated employee and a list of argument errors. serializeVariables writes the input as
 * the $input variable, and adapter() parses the response into the nested data classes. The shape
 * of that response is described by rootField's selections. The document text, these classes, the
 * adapters and the selections must all agree, so a change to one needs matching changes to the
 * others. The companion Data function builds fake responses from a resolver.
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
import com.telmedor.money.data.service.adapter.UpdateEmployeePreferredNameAndPronounsMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.UpdateEmployeePreferredNameAndPronounsMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.UpdateEmployeePreferredNameAndPronounsMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.UpdateEmployeePreferredNameAndPronounsInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * The single input property is the only variable, so two instances with equal input compare equal
 * as data classes.
 */
data class UpdateEmployeePreferredNameAndPronounsMutation(
  val input: UpdateEmployeePreferredNameAndPronounsInput
) : Mutation<UpdateEmployeePreferredNameAndPronounsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands writing to the generated variables adapter, passing this instance so it can read input.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = UpdateEmployeePreferredNameAndPronounsMutation_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = UpdateEmployeePreferredNameAndPronounsMutation_ResponseAdapter.Data.obj()

  /**
   * The selections attached here must mirror the fields in OPERATION_DOCUMENT, or the parsing and
   * the query will differ.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(UpdateEmployeePreferredNameAndPronounsMutationSelections.__root).build()

  /**
   * The payload is nullable, so a response without it parses to null rather than failing.
   */
  data class Data(
    val updateEmployeePreferredNameAndPronouns: UpdateEmployeePreferredNameAndPronouns?
  ) : Mutation.Data

  /**
   * Both employee and errors are nullable, so callers must handle either being absent.
   */
  data class UpdateEmployeePreferredNameAndPronouns(
    val employee: Employee?,
    val errors: List<Error>?
  )

  data class Employee(
    val id: String,
    val pronouns: String?,
    val preferredFirstName: String
  )

  data class Error(
    val argument: String,
    val message: String
  )

  companion object {
    const val OPERATION_ID: String =
        "88a5555777f4f997acf4ab4697fcd1ecae018fca12be53b34c893a3b77463732"

    /**
     * ${'$'} emits a literal dollar sign so Kotlin does not treat $input as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateEmployeePreferredNameAndPronouns(${'$'}input: UpdateEmployeePreferredNameAndPronounsInput!) { updateEmployeePreferredNameAndPronouns(input: ${'$'}input) { employee { id pronouns preferredFirstName } errors { argument message } } }"

    /**
     * With the defaults, Data() fills every selected field through the resolver, and block can
     * override chosen fields through MutationBuilder.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        UpdateEmployeePreferredNameAndPronounsMutation_ResponseAdapter.Data,
        UpdateEmployeePreferredNameAndPronounsMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)

    const val OPERATION_NAME: String = "UpdateEmployeePreferredNameAndPronouns"
  }
}
