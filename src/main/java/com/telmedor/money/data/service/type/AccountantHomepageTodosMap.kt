/*
 * Common map type for any AccountantHomepageTodos union member; AccountantAggregatedTodoGroupMap
 * implements it.
 */
package com.telmedor.money.data.service.type

interface AccountantHomepageTodosMap : Map<String, Any?>
