@file:JvmName("UserTabBadgeStatusKt")

package com.telmedor.android.navigation.data.entities

/**
 * Utility function to copy an instance of [UserTabBadgeStatus] with the given [TabBadge]s applied in order.
 */
fun UserTabBadgeStatus.computeNewState(vararg badges: TabBadge): UserTabBadgeStatus {
    // Later badges for the same tab override earlier ones, and no badges returns this unchanged.
    // The exhaustive when stops compiling if a new TabBadge subtype is left unhandled.
    return badges.fold(this) { current, badge ->
        when (badge) {
            is TabBadge.Home -> current.copy(homeBadge = badge)
            is TabBadge.Time -> current.copy(timeBadge = badge)
            is TabBadge.Pay -> current.copy(payBadge = badge)
            is TabBadge.Wallet -> current.copy(walletBadge = badge)
            is TabBadge.Benefits -> current.copy(benefitsBadge = badge)
            is TabBadge.MoreOverflow -> current.copy(moreOverflowBadge = badge)
        }
    }
}
