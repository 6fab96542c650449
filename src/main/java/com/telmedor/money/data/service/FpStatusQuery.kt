/*
 * Defines a GraphQL query with no variables that reads whether the employee is paid by check and
 * whether the spending onboarding terms were accepted. The Apollo runtime sends the text from
 * document(), id() and name(), then uses adapter() to turn the JSON response into Data.
 * rootField() binds the same selection set to the Query type. The nested data classes follow the
 * query text level by level, so a change to OPERATION_DOCUMENT needs matching changes here, in the
 * response adapter and in the selections.
 */
package com.telmedor.money.data.service

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DefaultFakeResolver
import com.apollographql.apollo.api.FakeResolver
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.buildData
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.telmedor.money.data.service.adapter.FpStatusQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.FpStatusQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

/**
 * Query to fetch whether the employee is paid by check and whether the spending onboarding
 * terms of service were accepted
 */
public class FpStatusQuery() : Query<FpStatusQuery.Data> {
  /**
   * Equality depends only on the runtime class because the query carries no variables, so any two
   * instances are equal.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes the class alone to stay consistent with equals, so every instance has the same hash.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<Data> = FpStatusQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  ).selections(FpStatusQuerySelections.__root).build()

  /**
   * Writes nothing because the query declares no variables.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Both fields are nullable, so each top-level field can be null independently of the other.
   */
  public data class Data(
    public val employee: Employee?,
    public val savings: Savings?,
  ) : Query.Data

  public data class Employee(
    public val isPaidByCheck: Boolean,
  )

  public data class Savings(
    public val onboardingStatus: OnboardingStatus,
  )

  public data class OnboardingStatus(
    public val spendingOnboardingApplication: SpendingOnboardingApplication?,
  )

  /**
   * tosAccepted cannot be null, but the application above it can, so a missing application shows
   * up as null one level up rather than false.
   */
  public data class SpendingOnboardingApplication(
    public val tosAccepted: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "9f6891c17ce2c30f1b142d3ab5f5488021e900b8306cc81b83df38bc6f2496d0"

    public val OPERATION_DOCUMENT: String
      get() = "query FpStatusQuery { employee { isPaidByCheck } savings { onboardingStatus { spendingOnboardingApplication { tosAccepted } } } }"

    public const val OPERATION_NAME: String = "FpStatusQuery"

    /**
     * Builds a fake Data for tests: buildData walks the root selections against the schema, takes
     * values set in block, fills the rest from resolver and reads the result through the response
     * adapter.
     */
    @Throws(IOException::class)
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      FpStatusQuery_ResponseAdapter.Data,
      FpStatusQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
