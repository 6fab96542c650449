/*
 * Holds a perk's partner link, eligibility and an optional discount offer.
 */
package com.telmedor.money.perks.model

data class LemonadePerkUI(
    val partnerLink: String,
    val eligibility: PerkEligibility,
    val discount: Discount?
) {
    /**
     * A null discount or null discountLink falls back to partnerLink, but a blank discountLink
     * does not.
     */
    val discountPartnerLink: String
        get() = discount?.discountLink ?: partnerLink

    data class Discount(
        val discountLink: String?,
        val discountPercent: Double,
        val humanReadableDiscountPercent: String,
        val errorMessage: String?
    ) {
        /**
         * True only with nonblank percent text, a nonblank link and no error message.
         */
        fun isValid(): Boolean {
            return humanReadableDiscountPercent.isNotBlank() &&
                    !discountLink.isNullOrBlank() &&
                    errorMessage.isNullOrBlank()
        }
    }
}
