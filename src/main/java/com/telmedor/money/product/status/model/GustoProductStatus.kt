/*
 * Maps the service's consumer-banking onboarding status onto a local product-status enum.
 */
package com.telmedor.money.product.status.model

import com.telmedor.money.data.service.type.ConsumerBankingCustomerOnboardingStatus

/**
 * Each entry's value is the raw string that it is matched against.
 */
enum class GustoProductStatus(private val value: String) {
    APPLICATION_ELIGIBLE("APPLICATION_ELIGIBLE"), AWAITING_APPROVAL("AWAITING_APPROVAL"), DENIED("DENIED"),
    DOCUMENTS_NEEDED("DOCUMENTS_NEEDED"), DOCUMENTS_RESUBMIT_NEEDED("DOCUMENTS_RESUBMIT_NEEDED"), ELIGIBLE("ELIGIBLE"),
    ENROLLED("ENROLLED"), INELIGIBLE("INELIGIBLE"), RESUBMIT("RESUBMIT"), UNKNOWN("UNKNOWN__");

    companion object {
        /**
         * Matching compares raw strings exactly, so any unlisted value falls back to UNKNOWN, as
         * does the raw string "UNKNOWN__".
         */
        fun ConsumerBankingCustomerOnboardingStatus.asGustoProductStatus(): GustoProductStatus =
            entries.find { enum -> enum.value == this.rawValue } ?: UNKNOWN
    }
}
