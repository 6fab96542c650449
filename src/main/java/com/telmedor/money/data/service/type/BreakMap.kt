/*
 * A read-only map of a built Break that delegates every lookup to __fields.
 */
package com.telmedor.money.data.service.type

public class BreakMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
