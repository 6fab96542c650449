/*
 * Defines a GraphQL query with no variables that reads the company field's slug, onboarding flag
 * and onboarding-completion flag. The nested data classes mirror the response shape. Apollo calls
 * id, document, adapter and rootField to send the query and parse its reply through the response
 * adapter.
 */
package com.telmedor.payrolladmin.onboarding.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.payrolladmin.onboarding.graphql.adapter.CompanyOnboardingStateQuery_ResponseAdapter
import com.telmedor.payrolladmin.onboarding.graphql.selections.CompanyOnboardingStateQuerySelections

public class CompanyOnboardingStateQuery : Query<CompanyOnboardingStateQuery.Data> {
  /**
   * Company is nullable, so a response with a null company still parses, as Data(company = null).
   */
  public data class Data(
    public val company: Company?,
  ) : Query.Data

  /**
   * Only slug is non-null, and parsing fails when it is absent; the other two fields may be null.
   */
  public data class Company(
    public val slug: String,
    public val isOnboarding: Boolean?,
    public val companyOnboardingInput: CompanyOnboardingInput?,
  )

  public data class CompanyOnboardingInput(
    public val completed: Boolean?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "44d9e963f660d73d998f7df239ad8c1167702c8735a92068433a989f2a725552"

    public val OPERATION_DOCUMENT: String
      get() = "query CompanyOnboardingState { company { slug isOnboarding companyOnboardingInput { completed } } }"

    public const val OPERATION_NAME: String = "CompanyOnboardingState"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The query carries no variables, so any two instances of this class are equal, and hashCode
   * uses only the class to stay consistent with that.
   */
  override fun equals(other: Any?): Boolean = (other != null && other::class == this::class)

  override fun hashCode(): Int = this::class.hashCode()

  override fun adapter(): Adapter<Data> = CompanyOnboardingStateQuery_ResponseAdapter.Data.obj()

  /**
   * Root field named data of the schema's Query type, with a selection tree matching the fields in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.payrolladmin.onboarding.graphql.type.Query.type
  )
  .selections(selections = CompanyOnboardingStateQuerySelections.__root)
  .build()

  /**
   * Writes nothing because the query document declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }
}
