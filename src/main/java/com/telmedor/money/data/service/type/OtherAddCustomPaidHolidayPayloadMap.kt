/*
 * Wraps fields as an AddCustomPaidHolidayPayloadMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherAddCustomPaidHolidayPayloadMap(
  __fields: Map<String, Any?>,
) : AddCustomPaidHolidayPayloadMap, Map<String, Any?> by __fields
