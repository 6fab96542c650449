/*
 * Wraps fields as an AggregatedTodosInterfaceMap, like OtherAggregatedTodosInterfaceMap does.
 */
package com.telmedor.money.data.service.type

class PayrollAdminAggregatedTodoMap(
  __fields: Map<String, Any?>,
) : AggregatedTodosInterfaceMap, Map<String, Any?> by __fields
