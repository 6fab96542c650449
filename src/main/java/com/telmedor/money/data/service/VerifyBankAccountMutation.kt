/*
 * Describes a GraphQL mutation that sends one VerifyBankAccountInput and receives a list of
 * validation results. The variables adapter writes the input as $input, and the response adapter
 * decodes the reply into Data. In the reply, verifyBankAccount may be null, but its result list is
 * non-null, and so are each result's error flag and validationType. Because this is a data class,
 * two mutations with equal input are equal.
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
import com.telmedor.money.data.service.adapter.VerifyBankAccountMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.VerifyBankAccountMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.VerifyBankAccountMutationSelections
import com.telmedor.money.data.service.type.BankAccountValidation
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.VerifyBankAccountInput
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Verifies whether the provided bank account details are valid. This may return multiple
 * results, one for each type of validation.
 */
data class VerifyBankAccountMutation(
  val `input`: VerifyBankAccountInput,
) : Mutation<VerifyBankAccountMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * Delegates to the variables adapter, passing withDefaultValues through unchanged, so the input
   * is written under the name the document declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit {
    VerifyBankAccountMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = VerifyBankAccountMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data", type = com.telmedor.money.data.service.type.Mutation.type)
      .selections(VerifyBankAccountMutationSelections.__root)
      .build()

  /**
   * Stays null whenever the server returns null for verifyBankAccount.
   */
  data class Data(
    val verifyBankAccount: VerifyBankAccount?,
  ) : Mutation.Data

  data class VerifyBankAccount(
    val verificationResults: List<VerificationResult>,
  )

  /**
   * One entry per validation; callers check error on each entry, and the title and message may be
   * absent.
   */
  data class VerificationResult(
    val messageTitle: String?,
    val message: String?,
    val error: Boolean,
    val validationType: BankAccountValidation,
  )

  companion object {
    /**
     * Stands for the document when the server already knows the operation by this id.
     */
    const val OPERATION_ID: String = "10a326fcb4b990ff1c327fe41f1c495d9726e456d9e90460c4528aeb073429b0"

    const val OPERATION_NAME: String = "VerifyBankAccount"

    /**
     * The dollar signs are escaped so that Kotlin keeps the literal $input rather than
     * interpolating it.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation VerifyBankAccount(\$input: VerifyBankAccountInput!) { verifyBankAccount(input: \$input) { verificationResults { messageTitle message error validationType } } }"

    /**
     * Builds fake Data from the schema resolver and the block, through the same adapter and
     * selections used for real replies.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block,
        VerifyBankAccountMutation_ResponseAdapter.Data,
        VerifyBankAccountMutationSelections.__root, "Mutation", resolver,
        __CustomScalarAdapters)
  }
}
