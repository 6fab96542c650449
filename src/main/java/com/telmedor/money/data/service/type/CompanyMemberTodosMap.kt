/*
 * Marks field maps that can stand for a CompanyMemberTodos union value, such as
 * CompanyMemberTodoMap.
 */
package com.telmedor.money.data.service.type

interface CompanyMemberTodosMap : Map<String, Any?>
