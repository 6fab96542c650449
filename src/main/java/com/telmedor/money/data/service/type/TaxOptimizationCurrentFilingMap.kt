/*
 * Wraps a field map as a typed value and delegates every Map call to it.
 */
package com.telmedor.money.data.service.type

class TaxOptimizationCurrentFilingMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
