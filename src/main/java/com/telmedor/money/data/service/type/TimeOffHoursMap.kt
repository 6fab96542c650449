/*
 * Read-only result of TimeOffHoursBuilder; every lookup goes to the wrapped field map.
 */
package com.telmedor.money.data.service.type

class TimeOffHoursMap(
  private val `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
