/*
 * Read-only view over the group's fields, usable as any of the five map interfaces below.
 */
package com.telmedor.money.data.service.type

public class PayrollAdminTodoGroupMap(
  __fields: Map<String, Any?>,
) : TodosGroupMap,
    AccountantTodosMap,
    AccountantHomepageTodosMap,
    HomepageTodosMap,
    PayrollAdminTodosMap,
    Map<String, Any?> by __fields
