/*
 * Describes a GraphQL query with no variables that fetches the active step-up authentication
 * states together with the current user's TOTP flag and the last four digits of the user's mobile
 * number. Apollo sends the operation using id(), document() and name(). It parses the reply into
 * Data through the response adapter from adapter(), while rootField() describes the same selection
 * tree. The companion Data builder makes test instances from a fake resolver with the same adapter
 * and selections.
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
import com.telmedor.money.data.service.adapter.ActiveStepUpAuthStatesQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.ActiveStepUpAuthStatesQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.data.service.type.__CustomScalarAdapters
import java.io.IOException

/**
 * A query for the active step up auth states and the current user
 */
class ActiveStepUpAuthStatesQuery() : Query<ActiveStepUpAuthStatesQuery.Data> {
  /**
   * With no variables, every instance describes the same request, so equality depends only on the
   * runtime class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Matches equals: all instances of this class share one hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * The states list is never null, while currentUser is null when the response carries no user.
   */
  data class Data(
    val activeStepUpAuthenticationStates: List<StepUpAuthenticationState>,
    val currentUser: CurrentUser?
  ) : Query.Data

  data class CurrentUser(
    val isTotpEnabled: Boolean,
    val lastFourMobile: String?
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ActiveStepUpAuthStatesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.telmedor.money.data.service.type.Query.type
    )
      .selections(ActiveStepUpAuthStatesQuerySelections.__root)
      .build()

  /**
   * Writes nothing because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  companion object {
    const val OPERATION_ID: String =
        "4592fd49bcb76dde83599b54ece8cfd47a3cfb2e23ada731f1f3d90a8e73862e"

    val OPERATION_DOCUMENT: String
      get() = "query ActiveStepUpAuthStatesQuery { activeStepUpAuthenticationStates currentUser { isTotpEnabled lastFourMobile } }"

    const val OPERATION_NAME: String = "ActiveStepUpAuthStatesQuery"

    /**
     * The optional block sets field values on a QueryBuilder, and the resolver supplies the rest.
     * This builder can throw IOException.
     */
    @Throws(IOException::class)
    fun Data(
      resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
      block: QueryBuilder.() -> Unit = {}
    ): Data = buildData(
        com.telmedor.money.data.service.type.Query,
        block,
        ActiveStepUpAuthStatesQuery_ResponseAdapter.Data,
        ActiveStepUpAuthStatesQuerySelections.__root,
        "Query",
        resolver,
        __CustomScalarAdapters
    )
  }
}
