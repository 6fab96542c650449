/*
 * Collects DailyHoursOfOperation fields: the two times pass through the ISO8601DateTime adapter,
 * while the flags and weekday index go straight into the field map.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder

import org.joda.time.DateTime

@DataBuilderDsl
class DailyHoursOfOperationBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DailyHoursOfOperationMap>(customScalarAdapters) {
  init {
    __typename = "DailyHoursOfOperation"
  }

  /**
   * Stored through the scope's ISO8601DateTime adapter rather than as a raw DateTime; openAt works
   * the same way.
   */
  var closeAt: DateTime
    by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  var isClosed: Boolean
    by __fields

  var isHoliday: Boolean
    by __fields

  var openAt: DateTime
    by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))

  var weekdayIndex: Int
    by __fields

  override fun build(): DailyHoursOfOperationMap {
    return DailyHoursOfOperationMap(__fields = __fields)
  }
}
