/*
 * Builds a Shift test-data map. Each property setter writes into the inherited __fields map.
 * Nested objects and plain values go in as they are, while enum and custom-scalar properties pass
 * through a response adapter first. build then wraps that map in a ShiftMap. The init block stamps
 * __typename when the builder is created, so it is present whatever the caller sets.
 */
package com.telmedor.money.data.service.type

import com.apollographql.apollo.api.BuilderProperty
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DataBuilderDsl
import com.apollographql.apollo.api.ObjectBuilder
import com.apollographql.apollo.api.nullable
import com.telmedor.money.data.service.type.adapter.ClockingEventCreationReason_ResponseAdapter
import org.joda.time.DateTime

@DataBuilderDsl
class ShiftBuilder(customScalarAdapters: CustomScalarAdapters) : ObjectBuilder<ShiftMap>(customScalarAdapters) {
  var breaks: List<BreakMap> by __fields

  /**
   * The enum reason is written through its response adapter made nullable, so it can be assigned
   * null as well as a value.
   */
  var clockInCreationReason: ClockingEventCreationReason? by BuilderProperty(ClockingEventCreationReason_ResponseAdapter.nullable())
	
  /**
   * The date uses the ISO8601Date scalar adapter and is typed String, unlike the timestamps, which
   * use ISO8601DateTime and DateTime.
   */
  var clockInDate: String? by BuilderProperty(customScalarAdapters.responseAdapterFor<String>(ISO8601Date.type).nullable())
	
  var clockInGeofencing: GeofencingResultMap? by __fields

  var clockInTimestamp: DateTime by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type))
	
  var clockOutCreationReason: ClockingEventCreationReason? by BuilderProperty(ClockingEventCreationReason_ResponseAdapter.nullable())
	
  var clockOutGeofencing: GeofencingResultMap? by __fields

  var clockOutTimestamp: DateTime? by BuilderProperty(customScalarAdapters.responseAdapterFor<DateTime>(ISO8601DateTime.type).nullable())
	
  var durationInMinutes: Int by __fields

  var employeeJob: EmployeeJobMap by __fields

  var hasTrackerEdits: Boolean by __fields

  var id: String by __fields
	
  var linkedScheduleShift: ScheduleShiftMap? by __fields

  var missedBreaks: List<MissingTimeSegmentMap> by __fields

  var notes: List<NoteMap>? by __fields

  var project: ProjectMap? by __fields

  var task: TaskMap? by __fields

  /**
   * Setting __typename here lets the built map identify itself as a Shift.
   */
  init {
    this.__typename = "Shift"
  }

  override fun build(): ShiftMap = ShiftMap(
      __fields = __fields
  )
}
