/*
 * Exposes built payload fields as a read-only map that forwards every lookup to the given map.
 */
package com.telmedor.money.data.service.type

class ShiftWithBreaksPayloadMap(
  `__fields`: Map<String, Any?>,
) : Map<String, Any?> by `__fields`
