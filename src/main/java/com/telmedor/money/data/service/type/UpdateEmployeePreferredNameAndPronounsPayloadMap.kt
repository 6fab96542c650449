/*
 * Presents a built payload's fields as a read-only map by delegating every lookup to them.
 */
package com.telmedor.money.data.service.type

class UpdateEmployeePreferredNameAndPronounsPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
