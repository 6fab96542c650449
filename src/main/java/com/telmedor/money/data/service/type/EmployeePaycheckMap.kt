/*
 * Holds a built paycheck's fields and can be used both as an EmployeePayItemMap and as a delegated
 * Map.
 */
package com.telmedor.money.data.service.type

public class EmployeePaycheckMap(
  __fields: Map<String, Any?>,
) : EmployeePayItemMap,
    Map<String, Any?> by __fields
