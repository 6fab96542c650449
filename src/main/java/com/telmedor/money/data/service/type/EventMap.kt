/*
 * Read-only map that forwards every Map call to the field map it was given.
 */
package com.telmedor.money.data.service.type

class EventMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
