/*
 * Wraps a field map, and every Map call delegates to it.
 */
package com.telmedor.money.data.service.type

public class DebitCardMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
