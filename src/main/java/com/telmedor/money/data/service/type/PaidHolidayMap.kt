/*
 * Presents built PaidHoliday fields as an AddCustomPaidHolidayPayloadMap.
 */
package com.telmedor.money.data.service.type

class PaidHolidayMap(
    __fields: Map<String, Any?>
) : AddCustomPaidHolidayPayloadMap, Map<String, Any?> by __fields
