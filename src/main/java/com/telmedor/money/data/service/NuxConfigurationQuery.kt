/*
 * Declares a GraphQL query that takes an optional showAgain flag and fetches the employee's nux
 * products and paycheck-explainer flag, the employee's mobile time tracker flag and the wallet
 * user's paycheck split setting. The Apollo runtime identifies the operation through id, document
 * and name, writes showAgain with serializeVariables, and parses the response with adapter into
 * the nested Data classes. The companion Data function builds a fake response for tests.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.NuxConfigurationQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.NuxConfigurationQuery_VariablesAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.NuxConfigurationQuerySelections
import com.telmedor.money.data.service.type.EmployeeProductOffering
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * With the default Optional.Absent, showAgain is left out of the variables, while
 * Optional.Present(null) sends an explicit null.
 */
@Suppress("ClassName", "unused")
data class NuxConfigurationQuery(
  val showAgain: Optional<Boolean?> = Optional.Absent
) : Query<NuxConfigurationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes showAgain only when it is present, and passes withDefaultValues
    // through unchanged.
    NuxConfigurationQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = NuxConfigurationQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the root selections to the schema's Query type, so the runtime can walk the fields
   * without parsing the document string.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(NuxConfigurationQuerySelections.__root).build()

  /**
   * Both roots are nullable, so either can be missing while the other still loads.
   */
  data class Data(
    val employee: Employee?,
    val wallet: Wallet?,
  ) : Query.Data

  data class Employee(
    val nux: Nux?,
    val isMobileTimeTracker: Boolean,
  )

  data class Nux(
    val products: Products,
    val showPaycheckExplainer: Boolean,
  )

  data class Products(
    val nodes: List<EmployeeProductOffering?>?,
  )

  data class Wallet(
    val user: User,
  )

  data class User(
    val disablePaycheckSplitSetupFeatures: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "9ea2cd5003bc5da6b71e84d2460cad06ede5005cb11366c9f5c6201b402cb52d"

    /**
     * The document selects employee twice, and GraphQL merges both selections into one Employee
     * holding nux and isMobileTimeTracker.
     */
    const val OPERATION_DOCUMENT: String =
        "query NuxConfiguration(\$showAgain: Boolean) { employee { nux(showAgain: \$showAgain) { products { nodes } showPaycheckExplainer } } wallet { user { disablePaycheckSplitSetupFeatures } } employee { isMobileTimeTracker } }"

    const val OPERATION_NAME: String = "NuxConfiguration"

    /**
     * Fields that block does not set are filled by the resolver, which by default covers every
     * schema type.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): NuxConfigurationQuery.Data = buildData(
      builderFactory = com.telmedor.money.data.service.type.Query,
      block = block,
      adapter = NuxConfigurationQuery_ResponseAdapter.Data,
      selections = NuxConfigurationQuerySelections.__root,
      typename = "Query",
      resolver = resolver,
      customScalarAdapters = __CustomScalarAdapters
    )
  }
}
