/*
 * Defines a GraphQL query with no variables that asks for the member's id and, for each
 * employment, its worker type and setup status. The Apollo client takes the fixed id, document and
 * name from the companion constants and builds the root field from
 * ContractorOnboardingStatusQuerySelections. It then parses the JSON through the response adapter
 * into Data, Member and Employment. Only member is nullable. The member's id and employments list,
 * and each employment's two enum fields, are declared non-null, so a member with no employments
 * shows up as an empty list rather than null. The companion Data function builds a Data value from
 * a fake resolver instead of from a response.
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
import com.telmedor.money.data.service.adapter.ContractorOnboardingStatusQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ContractorOnboardingStatusQuerySelections
import com.telmedor.money.data.service.type.CompanyMemberEmploymentSetupStatus
import com.telmedor.money.data.service.type.CompanyMemberWorkerType
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

class ContractorOnboardingStatusQuery() : Query<ContractorOnboardingStatusQuery.Data> {
  /**
   * Any two instances compare equal and share a hash, since the class has no state to tell them
   * apart.
   */
  override fun equals(other: Any?): Boolean = other?.let { it::class == this::class } ?: false
  override fun hashCode(): Int = this::class.hashCode()
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> =
      ContractorOnboardingStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.telmedor.money.data.service.type.Query.type)
      .selections(ContractorOnboardingStatusQuerySelections.__root)
      .build()

  /**
   * Left empty because the document takes no variables, so there is nothing to write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  /**
   * A query data response object
   */
  data class Data(
    val member: Member?,
  ) : Query.Data

  data class Member(
    val id: String,
    val employments: List<Employment>,
  )

  data class Employment(
    val workerType: CompanyMemberWorkerType,
    val setupStatus: CompanyMemberEmploymentSetupStatus,
  )

  companion object {
    const val OPERATION_ID: String =
        "0915610befe2bb2821038052df8fd9bbeb171a07c5b428aeb9ee035148d46af4"

    val OPERATION_DOCUMENT: String
      get() = "query ContractorOnboardingStatus { member { id employments { workerType setupStatus } } }"

    const val OPERATION_NAME: String = "ContractorOnboardingStatus"

    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {},
    ): Data = buildData(com.telmedor.money.data.service.type.Query, block,
        ContractorOnboardingStatusQuery_ResponseAdapter.Data,
        ContractorOnboardingStatusQuerySelections.__root, "Query", resolver, __CustomScalarAdapters)
  }
}
