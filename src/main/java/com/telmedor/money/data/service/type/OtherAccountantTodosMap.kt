/*
 * Wraps fields as an AccountantTodosMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherAccountantTodosMap(
  __fields: Map<String, Any?>,
) : AccountantTodosMap, Map<String, Any?> by __fields
