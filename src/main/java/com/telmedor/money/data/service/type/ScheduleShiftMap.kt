/*
 * Read-only map view of a built ScheduleShift that delegates every Map call to the given fields.
 */
package com.telmedor.money.data.service.type

class ScheduleShiftMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
