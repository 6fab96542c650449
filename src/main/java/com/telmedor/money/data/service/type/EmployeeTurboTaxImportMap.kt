/*
 * Wraps a field map so it reads as a Map, delegating every lookup to it.
 */
package com.telmedor.money.data.service.type

class EmployeeTurboTaxImportMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
