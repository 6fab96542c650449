/*
 * Describes one GraphQL mutation that sends a GetStrideCountyInformationInput and reads back
 * either a list of argument errors or the city and counties for a zipcode. To build a request, the
 * Apollo runtime reads id(), document() and name(), then writes the input through
 * serializeVariables. The JSON reply is parsed into the nested Data classes through adapter(). The
 * companion's Data function builds the same Data tree without a network call, for fakes in tests.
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
import com.telmedor.money.data.service.adapter.GetStrideCountyInformationMutation_ResponseAdapter
import com.telmedor.money.data.service.adapter.GetStrideCountyInformationMutation_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.GetStrideCountyInformationMutationSelections
import com.telmedor.money.data.service.type.GetStrideCountyInformationInput
import com.telmedor.money.data.service.type.MutationBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Looks up the city and counties for a zipcode.
 */
@OptIn(ApolloExperimental::class)
data class GetStrideCountyInformationMutation(
  val input: GetStrideCountyInformationInput,
) : Mutation<GetStrideCountyInformationMutation.Data> {
  /**
   * Holds the single root field selected by the document, so every reply is reached through
   * getStrideCountyInformation.
   */
  data class Data(
    val getStrideCountyInformation: GetStrideCountyInformation,
  ) : Mutation.Data

  /**
   * Both parts are nullable and nothing here forces exactly one to be set, so callers must check
   * each for null.
   */
  data class GetStrideCountyInformation(
    val errors: List<Error>?,
    val countyInformation: CountyInformation?,
  )

  data class Error(
    val argument: String,
    val message: String,
  )

  /**
   * Field order and names match the countyInformation selection in OPERATION_DOCUMENT; a field
   * added here must also be added there and to the response adapter.
   */
  data class CountyInformation(
    val id: String,
    /**
     * The city in which the zipcode is.
     */
    val city: String,
    val zipcode: String,
    /**
     * A list of all the counties in a zipcode.
     */
    val counties: List<County>,
  )

  data class County(
    val id: String,
    /**
     * The county's FIPS code.
     */
    val fips: String,
    val name: String,
    val region: String,
    /**
     * The state that this county belongs to.
     */
    val state: String,
  )

  companion object {
    /**
     * id() returns this constant, so every instance reports the same identifier whatever its
     * input.
     */
    const val OPERATION_ID: String =
        "84250eae9f9a8cc376af042b87723a60fe3e52c1588b598ec3fed07476db2970"

    /**
     * ${'$'} puts a literal dollar sign in the string, so $input stays a GraphQL variable instead
     * of becoming a Kotlin template.
     */
    @Suppress("UNUSED_VARIABLE")
    val OPERATION_DOCUMENT: String
      get() = "mutation GetStrideCountyInformation(${'$'}input: GetStrideCountyInformationInput!) { getStrideCountyInformation(input: ${'$'}input) { errors { argument message } countyInformation { id city zipcode counties { id fips name region state } } } }"

    const val OPERATION_NAME: String = "GetStrideCountyInformation"

    /**
     * The block sets fields on the Mutation type, and the resolver fills any field the block
     * leaves unset. The result is read through the real response adapter and root selections, so
     * it has the same shape as a parsed reply. With the default empty block, every value comes
     * from the resolver.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: (MutationBuilder.() -> Unit) = {},
    ): GetStrideCountyInformationMutation.Data = buildData(
        com.telmedor.money.data.service.type.Mutation,
        block,
        GetStrideCountyInformationMutation_ResponseAdapter.Data,
        GetStrideCountyInformationMutationSelections.__root,
        "Mutation",
        resolver,
        __CustomScalarAdapters
    )
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @OptIn(ApolloExperimental::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes withDefaultValues through unchanged; the variables adapter decides how it affects
    // what is written.
    GetStrideCountyInformationMutation_VariablesAdapter.serializeVariables(
        writer,
        this,
        customScalarAdapters,
        withDefaultValues
    )
  }

  override fun adapter(): Adapter<GetStrideCountyInformationMutation.Data> =
      GetStrideCountyInformationMutation_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" on the schema's Mutation type and attaches the same root selections that
   * the fake Data builder uses.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", type = com.telmedor.money.data.service.type.Mutation.type).`selections`(GetStrideCountyInformationMutationSelections.__root).build()
}
