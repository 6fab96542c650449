/*
 * Describes a GraphQL mutation with no variables that accepts the employee terms of service, for
 * use with an Apollo client. id, document and name return fixed strings from the companion. The
 * adapter parses the response into Data, and rootField gives the response shape as a field tree.
 * The companion's Data function builds fake responses through that same adapter and field tree.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.AcceptEmployeeTermsOfServiceMutation_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.AcceptEmployeeTermsOfServiceMutationSelections
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class AcceptEmployeeTermsOfServiceMutation() : Mutation<AcceptEmployeeTermsOfServiceMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written, because the mutation takes no arguments.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = AcceptEmployeeTermsOfServiceMutation_ResponseAdapter.Data.obj()

  /**
   * The tree is rooted at "data" of type Mutation, and its child selections come from
   * AcceptEmployeeTermsOfServiceMutationSelections.__root.
   */
  override fun rootField(): CompiledField {
      return CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Mutation.type
      ).selections(AcceptEmployeeTermsOfServiceMutationSelections.__root)
      .build()
  }

  /**
   * errors is nullable, so callers must handle both null and an empty list.
   */
  data class AcceptEmployeeTermsOfService(
    val errors: List<Error>?,
  )

  data class Error(
    val argument: String,
    val message: String,
  )

  data class Data(
    val acceptEmployeeTermsOfService: AcceptEmployeeTermsOfService?,
  ) : Mutation.Data

  /**
   * The class has no properties, so any two instances are equal, and the hash depends only on the
   * class.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int {
    return this::class.hashCode()
  }

  companion object {
    const val OPERATION_ID: String = "9f53e65e5de8087fd91bdf28833aeeafbf38851c8f80be20133d79f142872648"

    val OPERATION_DOCUMENT: String = "mutation AcceptEmployeeTermsOfService { acceptEmployeeTermsOfService { errors { argument message } } }"

    const val OPERATION_NAME: String = "AcceptEmployeeTermsOfService"

    /**
     * The block sets chosen fields on a MutationBuilder, and the resolver fills in the rest from
     * the schema.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: MutationBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Mutation, block, AcceptEmployeeTermsOfServiceMutation_ResponseAdapter.Data,
      AcceptEmployeeTermsOfServiceMutationSelections.__root, "Mutation", resolver, __CustomScalarAdapters) as Data
  }
}
