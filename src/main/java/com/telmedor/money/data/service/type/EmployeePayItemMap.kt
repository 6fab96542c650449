package com.telmedor.money.data.service.type

/**
 * Map-backed data for an EmployeePayItem.
 */
sealed interface EmployeePayItemMap : Map<String, Any?>
