/*
 * Maps each benefit card to its string identifier and looks a card up by that identifier.
 */
package com.telmedor.benefits.catalog

/**
 * Benefit card types, each mapped to the string identifier used for the card.
 */
enum class BenefitCardType(val cardType: String) {
    COMPANY_BENEFITS("company_benefits"),
    GLIC_RX("glicRx"),
    STRIDE_HEALTH_HEALTH("stride_health_health"),
    STRIDE_HEALTH_DENTAL("stride_health_dental"),
    STRIDE_HEALTH_VISION("stride_health_vision"),
    LEMONADE_PET("lemonade_pet"),
    LEMONADE_RENTERS("lemonade_renters"),
    LADDER_LIFE("ladder_life"),
    SAVI("savi"),
    RETIREMENT_GUIDELINE("retirement_guideline"),
    INSURIFY("insurify");

    companion object {
        /**
         * Matches the identifier exactly and case-sensitively, so "glicRx" gives GLIC_RX but
         * "glicrx" or an unknown string gives null.
         */
        fun fromString(cardType: String): BenefitCardType? {
            return entries.firstOrNull { it.cardType == cardType }
        }
    }
}
