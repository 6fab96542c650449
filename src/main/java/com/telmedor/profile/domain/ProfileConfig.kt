/*
 * Holds a profile's role and its feature flags, each flag defaulting to false unless set.
 */
package com.telmedor.profile.domain

import com.telmedor.foundation.session.RoleType

data class ProfileConfig(
    val roleType: RoleType,
    val isEmployeeVerified: Boolean = false,
    val showWalletPremiumItem: Boolean = false,
    val isEarnedWageAccessEnrolled: Boolean = false,
    val showReferralItem: Boolean = false,
)
