/*
 * Maps a list of CompanyMemberCapability values to EmployerCapabilities, setting each flag when
 * its matching app-access capability is in the list.
 */
@file:JvmName("EmployerCapabilitiesKt")

package com.telmedor.capabilities.model

import com.telmedor.money.data.service.type.CompanyMemberCapability

/**
 * An empty list gives all false, and duplicates or unrelated capabilities change nothing.
 */
fun List<CompanyMemberCapability>.toEmployerCapabilities(): EmployerCapabilities {
  return EmployerCapabilities(
    expensesEnabled = contains(CompanyMemberCapability.EXPENSES_APP_ACCESS),
    reportsEnabled = contains(CompanyMemberCapability.REPORTS_APP_ACCESS),
    taxesAndComplianceEnabled = contains(CompanyMemberCapability.TAXES_AND_COMPLIANCE_APP_ACCESS),
  )
}
