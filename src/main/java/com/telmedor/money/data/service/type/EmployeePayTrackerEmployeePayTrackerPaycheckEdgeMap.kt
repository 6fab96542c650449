/*
 * Exposes a builder's collected fields as this edge's Map by delegation.
 */
package com.telmedor.money.data.service.type

public class EmployeePayTrackerEmployeePayTrackerPaycheckEdgeMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
