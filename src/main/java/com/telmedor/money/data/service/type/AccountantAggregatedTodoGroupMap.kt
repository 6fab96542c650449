/*
 * Built map that also counts as an AccountantHomepageTodosMap, so it fits wherever a union member
 * is expected.
 */
package com.telmedor.money.data.service.type

class AccountantAggregatedTodoGroupMap(__fields: Map<String, Any?>) : AccountantHomepageTodosMap,
    Map<String, Any?> by __fields
