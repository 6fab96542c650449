/*
 * Defines a GraphQL query for the Apollo Kotlin client that asks for the employee's chapter
 * statuses, the company's id and name, and the member's review flag, optionally filtered by a
 * chapter type. The client takes the operation id, name and document text from the companion
 * constants. It writes the single variable through the variables adapter and reads the JSON reply
 * through the response adapter into the nested data classes. rootField ties the same reply to the
 * compiled selection tree, which the fake-data builder also uses to fill a Data for tests.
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
import com.telmedor.money.data.service.adapter.OnboardingChecklistQuery_ResponseAdapter
import com.telmedor.money.data.service.adapter.OnboardingChecklistQuery_VariablesAdapter
import com.telmedor.money.data.service.fragment.ChapterStatusFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.OnboardingChecklistQuerySelections
import com.telmedor.money.data.service.type.ChapterType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

/**
 * Optional.Absent leaves the type variable out of the request entirely, while
 * Optional.Present(null) sends an explicit null, so the two defaults are not equivalent.
 */
data class OnboardingChecklistQuery(
  val type: Optional<ChapterType?> = Optional.Absent
) : Query<OnboardingChecklistQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The withDefaultValues flag is passed through unchanged, so this class decides nothing about
    // which variables get written.
    OnboardingChecklistQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = OnboardingChecklistQuery_ResponseAdapter.Data.obj()

  /**
   * The selections here must describe the same fields the response adapter reads, because both are
   * built from one operation document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name="data", type=com.telmedor.money.data.service.type.Query.type).selections(OnboardingChecklistQuerySelections.__root).build()

  public data class Data(
    public val employee: Employee?,
    public val company: Company?,
    public val member: Member?,
  ) : Query.Data

  public data class Employee(
    public val preferredFirstName: String,
    public val userRoleOnboarder: UserRoleOnboarder?,
  )

  public data class UserRoleOnboarder(
    public val chapterStatuses: List<ChapterStatus>,
  )

  /**
   * Each status keeps its __typename next to the fragment object, and the fragment's fields are
   * parsed from the same JSON object.
   */
  public data class ChapterStatus(
    public val __typename: String,
    public val chapterStatusFields: ChapterStatusFields,
  )

  public data class Company(
    public val id: String,
    public val name: String,
  )

  public data class Member(
    public val requiresOnboardingReview: Boolean,
  )

  public  companion object {
    public const val OPERATION_ID: String =
        "9a53c46530cfa0d1f0038c5406f664b6c4877d307e92e6ade6d9f9622765a235"

    public const val OPERATION_NAME: String = "OnboardingChecklist"

    /**
     * ${'$'} yields a literal dollar sign, since a bare $type would be taken as Kotlin string
     * interpolation. The fragment definition is appended after the query so the text sent to the
     * server is complete.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query OnboardingChecklist(${'$'}type: ChapterType) { employee { preferredFirstName userRoleOnboarder { chapterStatuses(type: ${'$'}type) { __typename ...ChapterStatusFields } } } company { id name } member { requiresOnboardingReview } }  fragment ChapterStatusFields on ChapterStatus { estimate status title type urlLink { type url } }"

    /**
     * Build a valid [Data] with fake data
     *
     * @param block a lambda that can be used to set [Data] properties
     */
    public fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        OnboardingChecklistQuery_ResponseAdapter.Data,
        OnboardingChecklistQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters,
    )
  }
}
