package com.telmedor.money.data.service.type

/**
 * Both interface views read the same underlying fields through one map.
 */
class CompanyMemberAggregatedTodoMap(
  __fields: Map<String, Any?>
) : AggregatedTodosInterfaceMap,
    CompanyMemberTodosMap,
    Map<String, Any?> by __fields
