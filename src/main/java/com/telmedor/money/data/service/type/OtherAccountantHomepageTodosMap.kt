/*
 * Wraps fields as an AccountantHomepageTodosMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherAccountantHomepageTodosMap(
  __fields: Map<String, Any?>,
) : AccountantHomepageTodosMap, Map<String, Any?> by __fields
