/*
 * A read-only map view whose lookups all go to the passed fields.
 */
package com.telmedor.money.data.service.type

public class EmployeePayItemDetailConnectionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
