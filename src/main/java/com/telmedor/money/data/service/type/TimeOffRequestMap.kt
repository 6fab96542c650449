/*
 * Exposes a field map read-only by delegating every Map call to it.
 */
package com.telmedor.money.data.service.type

class TimeOffRequestMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
