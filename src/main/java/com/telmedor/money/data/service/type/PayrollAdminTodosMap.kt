/*
 * Marks a map as holding field values of a PayrollAdminTodos union.
 */
package com.telmedor.money.data.service.type

public interface PayrollAdminTodosMap : Map<String, Any?>
