/*
 * Map-backed error value usable as either the single or the bulk dismiss result.
 */
package com.telmedor.money.data.service.type

public class DismissTodoErrorMap(
  __fields: Map<String, Any?>,
) : DismissTodoResultMap, DismissTodosResultMap, Map<String, Any?> by __fields
