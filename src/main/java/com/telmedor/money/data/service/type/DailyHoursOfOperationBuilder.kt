/*
 * Collects DailyHoursOfOperation field values into the inherited __fields map and wraps them in a
 * DailyHoursOfOperationMap when build is called.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
class DailyHoursOfOperationBuilder(customScalarAdapters: CustomScalarAdapters) :
    ObjectBuilder<DailyHoursOfOperationMap>(customScalarAdapters) {
  /**
   * Stored through the ISO8601DateTime adapter, so the map holds the adapter's serialized form and
   * each read converts it back to DateTime.
   */
  var closeAt: DateTime by BuilderProperty<DateTime>(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  /**
   * Map-delegated under the key isClosed; reading it before any set throws.
   */
  var isClosed: Boolean by __fields

  var isHoliday: Boolean by __fields

  var openAt: DateTime by BuilderProperty<DateTime>(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  var weekdayIndex: Int by __fields

  init {
    __typename = "DailyHoursOfOperation"
  }

  public override fun build(): DailyHoursOfOperationMap = DailyHoursOfOperationMap(__fields)
}
