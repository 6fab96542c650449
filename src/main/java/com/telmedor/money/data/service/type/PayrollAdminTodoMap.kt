package com.telmedor.money.data.service.type

/**
 * Map reads go straight to __fields; this class holds no data of its own.
 */
class PayrollAdminTodoMap(
  __fields: Map<String, Any?>,
) : TodosInterfaceMap,
    AccountantTodosMap,
    AccountantHomepageTodosMap,
    HomepageTodosMap,
    PayrollAdminTodosMap,
    WorkflowTodosMap,
    Map<String, Any?> by __fields
