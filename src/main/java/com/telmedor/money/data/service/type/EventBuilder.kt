/*
 * Accumulates Event fields in a map and wraps it as an EventMap. The plain string fields write
 * straight into that map. The two date fields instead go through BuilderProperty delegates built
 * from the Date type's response adapter.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

/**
 * Information about an upcoming event like a company holiday or paid time off day.
 */
@DataBuilderDsl
public class EventBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<EventMap>(customScalarAdapters) {
  /**
   * The typename is preset to Event, and the block may overwrite it.
   */
  init {
    `__typename` = "Event"
  }

  /**
   * Map delegation stores description under the key "description", and reading it before it is
   * assigned throws.
   */
  private val descriptionDelegate: MutableMap<String, Any?> = __fields

  public var description: String by descriptionDelegate

  /**
   * The nullable adapter lets endDate be set to null, which startDate cannot be.
   */
  private val endDateDelegate: BuilderProperty<String?> = BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type).nullable())

  public var endDate: String? by endDateDelegate

  private val eventTypeDelegate: MutableMap<String, Any?> = __fields

  public var eventType: String by eventTypeDelegate

  private val idDelegate: MutableMap<String, Any?> = __fields

  public var id: String by idDelegate

  private val startDateDelegate: BuilderProperty<String> = BuilderProperty(customScalarAdapters.responseAdapterFor<String>(Date.type))

  public var startDate: String by startDateDelegate

  private val titleDelegate: MutableMap<String, Any?> = __fields

  public var title: String by titleDelegate

  override fun build(): EventMap = EventMap(__fields)
}
