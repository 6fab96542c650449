/*
 * Describes a GraphQL query without variables that reads whether push notifications are enabled,
 * with Data holding a single non-null PushNotificationPreferences object. The query class hands
 * Apollo its id, text and name, the response adapter, and a root field built from the root
 * selection set. The companion keeps these constants and a builder for fake Data values.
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
import com.telmedor.money.data.service.adapter.FetchPushNotificationPreferencesQuery_ResponseAdapter
import com.telmedor.money.data.service.schema.__Schema
import com.telmedor.money.data.service.selections.FetchPushNotificationPreferencesQuerySelections
import com.telmedor.money.data.service.type.QueryBuilder
import com.telmedor.money.data.service.type.__CustomScalarAdapters

public class FetchPushNotificationPreferencesQuery(
) : Query<FetchPushNotificationPreferencesQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun adapter(): Adapter<FetchPushNotificationPreferencesQuery.Data> =
      FetchPushNotificationPreferencesQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.telmedor.money.data.service.type.Query.type,
  ).
  selections(FetchPushNotificationPreferencesQuerySelections.__root).build()

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables to serialize.
  }

  /**
   * Instances carry no state, so every pair of them compares equal and hashCode depends only on
   * the class.
   */
  public override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Both pushNotificationPreferences and enabled are non-null, so callers read
   * data.pushNotificationPreferences.enabled with no null checks.
   */
  public data class Data(
    public val pushNotificationPreferences: PushNotificationPreferences,
  ) : Query.Data

  public data class PushNotificationPreferences(
    public val enabled: Boolean,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "d6b55f7ec4df81f15ce5dc343887c9a78dca77b824eec36975dbed6b0402fb78"

    public const val OPERATION_NAME: String = "FetchPushNotificationPreferences"

    /**
     * The text declares no variables and no fragments, which is why serializeVariables writes
     * nothing.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query FetchPushNotificationPreferences { pushNotificationPreferences { enabled } }"

    /**
     * Creates Data offline: block sets fields on a QueryBuilder and the resolver, schema-wide by
     * default, fills the rest. The response adapter and root selections then shape the result
     * before the cast.
     */
    public fun Data(resolver: FakeResolver = DefaultFakeResolver(__Schema.all),
        block: QueryBuilder.() -> Unit = {}): FetchPushNotificationPreferencesQuery.Data =
        buildData(com.telmedor.money.data.service.type.Query, block,
        FetchPushNotificationPreferencesQuery_ResponseAdapter.Data,
        FetchPushNotificationPreferencesQuerySelections.__root, "Query", resolver,
        __CustomScalarAdapters) as FetchPushNotificationPreferencesQuery.Data
  }
}
