/*
 * Maps status strings onto a fixed set of onboarding states, each carrying an identical string
 * value.
 */
package com.telmedor.android.model

enum class OnboardingStatus(val value: String) {
    AWAITING_APPROVAL("AWAITING_APPROVAL"),
    DENIED("DENIED"),
    DOCUMENTS_NEEDED("DOCUMENTS_NEEDED"),
    ELIGIBLE("ELIGIBLE"),
    ENROLLED("ENROLLED"),
    INELIGIBLE("INELIGIBLE"),
    NOT_INVITED("NOT_INVITED"),
    RESUBMIT("RESUBMIT"),
    DOCUMENTS_RESUBMIT_NEEDED("DOCUMENTS_RESUBMIT_NEEDED"),
    UNKNOWN("UNKNOWN");
    companion object {
        /**
         * A null or unrecognised value resolves to UNKNOWN rather than failing.
         */
        fun getStatus(value: String?) = values().find { it.value == value } ?: UNKNOWN
    }
}
