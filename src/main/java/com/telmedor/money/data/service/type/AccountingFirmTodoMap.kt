/*
 * A map view of AccountingFirmTodo data that also fits as an AccountantTodos member.
 */
package com.telmedor.money.data.service.type

class AccountingFirmTodoMap(
  private val __fields: Map<String, Any?>,
) : TodosInterfaceMap, AccountantTodosMap, AccountantHomepageTodosMap, Map<String, Any?> by
    __fields
