/*
 * Exposes a builder's collected fields as this connection's Map by delegation.
 */
package com.telmedor.money.data.service.type

public class EmployeePayTrackerEmployeePayTrackerPaycheckConnectionMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
