/*
 * Maps each screen that can show a TurboTax banner to two server keys: one for the beginning of
 * season and one for the end-of-season reminder.
 */
package com.telmedor.turbotax.model

enum class TurboTaxAlertCategory(internal val beginningOfSeasonKey: String, internal val endOfSeasonKey: String) {
    PaycheckBreakdown("turbo_tax_paycheck_breakdown_banner", "turbo_tax_reminder_paycheck_breakdown_banner"),
    PayDashboard("turbo_tax_pay_home_banner", "turbo_tax_reminder_pay_home_banner"),
    TaxDocuments("turbo_tax_documents_banner", "turbo_tax_reminder_documents_banner"),
}
