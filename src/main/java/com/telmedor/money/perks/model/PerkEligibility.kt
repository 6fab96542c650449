package com.telmedor.money.perks.model

/**
 * Only INELIGIBLE hides a perk; see showPerk.
 */
enum class PerkEligibility {
    /** The user is eligible for the perk. */
    ELIGIBLE,

    /** The user is already enrolled for the perk. */
    ACTIVE,

    /** The user is not eligible for the perk. */
    INELIGIBLE,
    ;

    /** `true` when [ELIGIBLE] or [ACTIVE] */
    val showPerk: Boolean
        get() = this == ELIGIBLE || this == ACTIVE
}
