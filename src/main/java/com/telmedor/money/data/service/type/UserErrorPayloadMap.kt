/*
 * Read-only Map over the given field values, usable as either payload map interface.
 */
package com.telmedor.money.data.service.type

class UserErrorPayloadMap(
  __fields: Map<String, Any?>,
) : AddCustomPaidHolidayPayloadMap, CreateCorrectionPayloadMap, Map<String, @JvmSuppressWildcards
    Any?> by __fields
