/*
 * Defines a GraphQL mutation with no arguments that asks the server to generate a direct deposit
 * authorization form for the employee and returns its uuid, signed flag and relative URL. The
 * Apollo runtime sends the text from document(), id() and name(). It parses the response with
 * adapter() into Data and uses rootField() to tie the selection set to the Mutation type. The data
 * classes mirror the mutation's nesting, so editing OPERATION_DOCUMENT requires matching edits to
 * them, the response adapter and the selections. The companion's Data function assembles fake
 * responses through a FakeResolver.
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
import com.telmedor.money.data.service.adapter.GenerateEmployeeDirectDepositAuthorizationFormMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GenerateEmployeeDirectDepositAuthorizationFormMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

/**
 * Generate employee direct deposit authorization form
 */
public class GenerateEmployeeDirectDepositAuthorizationFormMutation() :
    Mutation<GenerateEmployeeDirectDepositAuthorizationFormMutation.Data> {
  /**
   * Compares only runtime classes since there are no variables, so every instance equals every
   * other.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Uses the class hash so that equal instances share a hash code, as equals requires.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> =
      GenerateEmployeeDirectDepositAuthorizationFormMutation_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Mutation.type
  ).selections(GenerateEmployeeDirectDepositAuthorizationFormMutationSelections.__root).build()

  /**
   * Empty because the mutation takes no variables, so the request carries none.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Nullable, so the generate field may come back null and callers must check it before reading
   * the form.
   */
  public data class Data(
    public val generateEmployeeDirectDepositAuthorizationForm: GenerateEmployeeDirectDepositAuthorizationForm?,
  ) : Mutation.Data

  /**
   * form is nullable as well, which means a non-null result can still carry no form.
   */
  public data class GenerateEmployeeDirectDepositAuthorizationForm(
    public val form: Form?,
  )

  /**
   * When a form is present, all three fields are non-null. relativeUrl is kept exactly as the
   * server sends it.
   */
  public data class Form(
    public val uuid: String,
    public val signed: Boolean,
    public val relativeUrl: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "83403f18066175501d2559ead303dc8efd2b28b8048ea931a122b75a89ee44b7"

    public val OPERATION_DOCUMENT: String
      get() = "mutation GenerateEmployeeDirectDepositAuthorizationForm { generateEmployeeDirectDepositAuthorizationForm { form { uuid signed relativeUrl } } }"

    public const val OPERATION_NAME: String = "GenerateEmployeeDirectDepositAuthorizationForm"

    /**
     * Creates fake mutation Data for tests: values set through the MutationBuilder block are used,
     * and any field not set there is filled by resolver. The result is read back through the
     * response adapter.
     */
    @Throws(IOException::class)
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Mutation,
      block,
      GenerateEmployeeDirectDepositAuthorizationFormMutation_ResponseAdapter.Data,
      GenerateEmployeeDirectDepositAuthorizationFormMutationSelections.__root,
      "Mutation",
      resolver,
      __CustomScalarAdapters
    )
  }
}
