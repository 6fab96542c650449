/*
 * Read-only Map view over a built DailyHoursOfOperation's field values.
 */
package com.telmedor.money.data.service.type

public class DailyHoursOfOperationMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
