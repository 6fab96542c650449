/*
 * Exposes a built filter's fields as a Map by delegating every member to the given map.
 */
package com.telmedor.money.data.service.type

public class EmployeePaycheckFilterMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
