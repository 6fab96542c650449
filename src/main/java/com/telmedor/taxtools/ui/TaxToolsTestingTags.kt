/*
 * Fixed test-tag strings that UI tests use to find tax tools screen elements, such as lists,
 * cards, alerts and loading and error states.
 */
package com.telmedor.taxtools.ui

object TaxToolsTestingTags {
    const val DASHBOARD_LIST = "TaxToolsDashboardList"
    const val FILING_CARD = "TaxToolsFilingCard"
    const val FILING_HERO = "TaxToolsFilingHero"
    const val TAX_DOCUMENTS = "TaxToolsTaxDocuments"
    /**
     * Ends in an underscore so that a section-specific suffix can follow it.
     */
    const val SECTION_TITLE_PREFIX = "TaxToolsSectionTitle_"
    const val APRIL_SUPPORT = "TaxToolsAprilSupport"
    const val REJECTION_ALERT = "TaxToolsRejectionAlert"
    const val REFUND_ESTIMATE_OPTIMIZATION = "TaxToolsRefundEstimateOptimization"
    const val OTHER_WAYS_TO_FILE = "TaxToolsOtherWaysToFile"
    const val LOADING = "TaxToolsLoading"
    const val ERROR = "TaxToolsError"
}
