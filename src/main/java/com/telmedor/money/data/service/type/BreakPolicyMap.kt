/*
 * Wraps a field map as a BreakPolicyMap, passing every Map operation through to it.
 */
package com.telmedor.money.data.service.type

public class BreakPolicyMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
