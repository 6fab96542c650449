package com.telmedor.money.data.service.type

/**
 * A paid holiday object
 */
class PaidHolidayMap(
  __fields: Map<String, Any?>,
) : AddCustomPaidHolidayPayloadMap, Map<String, Any?> by __fields
