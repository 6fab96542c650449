/*
 * Builds a ScheduleShift as a string-keyed field map. Each property writes into the inherited
 * __fields map, and build wraps that map in a ScheduleShiftMap. The init block sets __typename to
 * "ScheduleShift" first.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import org.joda.time.DateTime

@DataBuilderDsl
class ScheduleShiftBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ScheduleShiftMap>(customScalarAdapters) {
  /**
   * Date fields are handled by the response adapter that customScalarAdapters holds for the
   * ISO8601DateTime scalar.
   */
  private val endTimeDelegate = BuilderProperty<DateTime>(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  /**
   * Plain string fields delegate straight to __fields, so id is read and written under the key
   * "id".
   */
  private val idDelegate = __fields

  private val startTimeDelegate = BuilderProperty<DateTime>(customScalarAdapters.responseAdapterFor(ISO8601DateTime.type))

  private val timezoneDelegate = __fields

  init {
    __typename = "ScheduleShift"
  }

  var endTime: DateTime by endTimeDelegate

  var id: kotlin.String by idDelegate

  var startTime: DateTime by startTimeDelegate

  var timezone: kotlin.String by timezoneDelegate

  override fun build(): ScheduleShiftMap = ScheduleShiftMap(
      __fields = __fields
  )
}
