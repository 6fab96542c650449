/*
 * A read-only map view over the fields of a built EmployeeJob.
 */
package com.telmedor.money.data.service.type

class EmployeeJobMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
