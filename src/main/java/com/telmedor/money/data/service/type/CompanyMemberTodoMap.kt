package com.telmedor.money.data.service.type

// Read-only map view over the builder fields; mutating calls throw UnsupportedOperationException.
class CompanyMemberTodoMap(
  __fields: Map<String, Any?>,
) : TodosInterfaceMap, CompanyMemberTodosMap, Map<String, Any?> by __fields
