package com.telmedor.money.perks.model

/**
 * Blockers for incompatible perk offerings from partner or company offerings.
 */
enum class StrideHealthBlockerType(
    val shouldEnroll: Boolean,
    val category: String,
) {
    /**
     * Its category is the value StrideEnrollmentInfo.shouldEnroll compares against.
     */
    ALREADY_OFFERS(true, ENROLL_COMPANY_OFFERING_CATEGORY);

    companion object {
        /**
         * Only one blocker type is currently supported.
         */
        fun from(strideBenefit: StrideBenefit): StrideHealthBlockerType? {
            if (strideBenefit.shouldEnrollInCompanyOffering) {
                return ALREADY_OFFERS
            }
            // Null means no blocker applies to this benefit.
            return null
        }
    }
}
