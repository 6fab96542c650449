/*
 * Defines a variable-free GraphQL query that fetches the employee's onboarding role: the statuses
 * of its EXTRAS chapters and its extras answers, read through a fragment. The Query overrides give
 * the Apollo runtime the operation's id, text and name. They also give it a response adapter that
 * parses the JSON into the nested Data, Employee, UserRoleOnboarder, ChapterStatus and Extras
 * classes, and a root field built from the generated selections. The companion's Data function
 * builds the same Data tree from a fake resolver instead of a response.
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
import com.telmedor.money.data.service.adapter.EmployeeOnboardingIntroductionsQuery_ResponseAdapter
import com.telmedor.money.data.service.fragment.OnboardingExtrasFields
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.EmployeeOnboardingIntroductionsQuerySelections
import com.telmedor.money.data.service.type.ChapterStatusType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

class EmployeeOnboardingIntroductionsQuery() : Query<EmployeeOnboardingIntroductionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The operation has no variables to write.
  }

  override fun adapter(): Adapter<Data> = EmployeeOnboardingIntroductionsQuery_ResponseAdapter.Data.obj()

  /**
   * Ties the root "data" field to the schema's Query type and the same selection tree that
   * buildData in the companion uses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type
  )
    .selections(EmployeeOnboardingIntroductionsQuerySelections.__root)
    .build()

  /**
   * Equality depends only on the class because the query holds no variables, so any two instances
   * are equal, and hashCode agrees with that.
   */
  override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  override fun hashCode(): Int = this::class.hashCode()

  data class Extras(
    val __typename: String,
    val onboardingExtrasFields: OnboardingExtrasFields
  )

  data class ChapterStatus(
    val status: ChapterStatusType
  )

  /**
   * chapterStatuses is non-null while extras is nullable, so an onboarder without extras still
   * parses, with extras set to null.
   */
  data class UserRoleOnboarder(
    val chapterStatuses: List<ChapterStatus>,
    val extras: Extras?
  )

  data class Employee(
    val userRoleOnboarder: UserRoleOnboarder?
  )

  data class Data(
    val employee: Employee?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "c0ddf960bedab66f2821451dbc95d98e454d3e1d811e0fbbdaef52d68393bd43"

    /**
     * The chapter statuses are filtered to the EXTRAS type, and the fragment's four fields land in
     * onboardingExtrasFields inside Extras.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query EmployeeOnboardingIntroductions { employee { userRoleOnboarder { chapterStatuses(type: EXTRAS) { status } extras { __typename ...OnboardingExtrasFields } } } }  fragment OnboardingExtrasFields on Extras { favoriteAnimal favoriteFood favoriteMovie introductionMessage }"

    const val OPERATION_NAME: String = "EmployeeOnboardingIntroductions"

    /**
     * With both defaults, resolver built from all schema types and an empty block, calling Data()
     * gives a complete fake result.
     */
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
      com.telmedor.money.data.service.type.Query,
      block,
      EmployeeOnboardingIntroductionsQuery_ResponseAdapter.Data,
      EmployeeOnboardingIntroductionsQuerySelections.__root,
      "Query",
      resolver,
      __CustomScalarAdapters
    )
  }
}
