package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderFactory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ObjectType

/**
 * Information about an upcoming event like a company holiday or paid time off day.
 */
public class Event {
  /**
   * The companion doubles as the factory, so generic builder code can get an EventBuilder from
   * Event alone.
   */
  public companion object : BuilderFactory<EventBuilder> {
    public val type: ObjectType = ObjectType.Builder("Event").build()

    override fun newBuilder(customScalarAdapters: CustomScalarAdapters): EventBuilder = EventBuilder(customScalarAdapters)
  }
}
