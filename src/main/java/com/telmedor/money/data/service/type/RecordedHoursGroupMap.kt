/*
 * Read-only Map type for a built RecordedHoursGroup; every Map call delegates to the fields map it
 * was given.
 */
package com.telmedor.money.data.service.type

class RecordedHoursGroupMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
