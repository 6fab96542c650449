/*
 * Marks the map types that can stand for an AccountantTodos union value.
 */
package com.telmedor.money.data.service.type

/**
 * Any member map, such as AccountingFirmTodoMap, is typed as this.
 */
interface AccountantTodosMap : Map<String, Any?>
