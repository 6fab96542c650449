/*
 * Defines a GraphQL mutation, with no variables, that asks the server to generate a direct deposit
 * authorization form link and returns its expiry time and optional URL. The Apollo runtime takes
 * the operation id, query text, name, response adapter and root selections from this class to send
 * the request and parse the reply into the nested data classes. The companion's `Data` function
 * builds the same result shape from fake values.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.annotations.ApolloExperimental
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.GenerateEmployeeDirectDepositAuthorizationFormUrlMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GenerateEmployeeDirectDepositAuthorizationFormUrlMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import org.joda.time.DateTime

class GenerateEmployeeDirectDepositAuthorizationFormUrlMutation() :
  Mutation<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data> {
  /**
   * The operation has no variables, so any two instances are equal and share a hash. Caches and
   * deduplication therefore treat them as one operation.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * This must stay identical to OPERATION_ID, since both name the same persisted operation.
   */
  override fun id(): String =
      "e3e17eb1fc1a10ff55514173ef950265d81f404eaf55906fb84ac58f5c833dce"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<GenerateEmployeeDirectDepositAuthorizationFormUrlMutation.Data> =
      GenerateEmployeeDirectDepositAuthorizationFormUrlMutation_ResponseAdapter.Data.obj()

  /**
   * The root is typed as the schema's Mutation type, so parsing follows the generated selection
   * set.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.telmedor.money.data.service.type.Mutation.type
    ).selections(GenerateEmployeeDirectDepositAuthorizationFormUrlMutationSelections.__root).build()
  }

  /**
   * Nothing is written because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class Data(
    val generateEmployeeDirectDepositAuthorizationFormUrl: GenerateEmployeeDirectDepositAuthorizationFormUrl?,
  ) : Mutation.Data

  /**
   * `expiresAt` is non-null and relies on a registered DateTime scalar adapter. `url` and the
   * parent field may each be null.
   */
  data class GenerateEmployeeDirectDepositAuthorizationFormUrl(
    val expiresAt: DateTime,
    val url: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "e3e17eb1fc1a10ff55514173ef950265d81f404eaf55906fb84ac58f5c833dce"

    val OPERATION_DOCUMENT: String =
        "mutation GenerateEmployeeDirectDepositAuthorizationFormUrl { generateEmployeeDirectDepositAuthorizationFormUrl { expiresAt url } }"

    const val OPERATION_NAME: String = "GenerateEmployeeDirectDepositAuthorizationFormUrl"

    /**
     * Fields left unset in `block` are filled by `resolver`, which defaults to fake values over
     * every schema type.
     */
    @ApolloExperimental
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> kotlin.Unit = {}
    ): Data =
      buildData(com.telmedor.money.data.service.type.Mutation, block,
          GenerateEmployeeDirectDepositAuthorizationFormUrlMutation_ResponseAdapter.Data,
          GenerateEmployeeDirectDepositAuthorizationFormUrlMutationSelections.__root,
          "Mutation", resolver,
          __CustomScalarAdapters)
  }
}
