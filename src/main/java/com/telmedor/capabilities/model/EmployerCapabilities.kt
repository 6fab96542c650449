/*
 * Three flags for whether expenses, reports, and taxes-and-compliance access are enabled.
 */
package com.telmedor.capabilities.model

data class EmployerCapabilities(
  val expensesEnabled: Boolean,
  val reportsEnabled: Boolean,
  val taxesAndComplianceEnabled: Boolean,
)
