/*
 * Wraps fields as an AggregatedTodosInterfaceMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherAggregatedTodosInterfaceMap(
  __fields: Map<String, Any?>,
) : AggregatedTodosInterfaceMap, Map<String, Any?> by __fields
