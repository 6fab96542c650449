/*
 * Collects PaySchedule field values into the inherited __fields map and wraps that map as a
 * PayScheduleMap on build. nextAutoPilotDate goes through the response adapter for the
 * ISO8601DateTime scalar rather than being stored directly.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
class PayScheduleBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<PayScheduleMap>(customScalarAdapters) {
  init {
    __typename = "PaySchedule"
  }

  /**
   * Reading a map-delegated property whose key was never set throws instead of returning a
   * default.
   */
  var autoPilot: Boolean by __fields

  var id: String by __fields

  var nextAutoPilotDate: DateTime by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  override fun build(): PayScheduleMap = PayScheduleMap(
      __fields = __fields
  )
}
