/*
 * Holds one typed TabBadge per tab, so each slot accepts only its matching subclass. DEFAULT
 * starts every tab at BadgeType.None.
 */
package com.telmedor.android.navigation.data.entities

/**
 * A data class representing the badge status of the user's bottom navigation tabs.
 */
data class UserTabBadgeStatus(
    val homeBadge: TabBadge.Home,
    val timeBadge: TabBadge.Time,
    val payBadge: TabBadge.Pay,
    val walletBadge: TabBadge.Wallet,
    val benefitsBadge: TabBadge.Benefits,
    val moreOverflowBadge: TabBadge.MoreOverflow,
) {

    companion object {
        /**
         * All fields are vals, so updates go through copy and this shared instance never changes.
         */
        val DEFAULT = UserTabBadgeStatus(
            homeBadge = TabBadge.Home(BadgeType.None),
            timeBadge = TabBadge.Time(BadgeType.None),
            payBadge = TabBadge.Pay(BadgeType.None),
            walletBadge = TabBadge.Wallet(BadgeType.None),
            benefitsBadge = TabBadge.Benefits(BadgeType.None),
            moreOverflowBadge = TabBadge.MoreOverflow(BadgeType.None),
        )
    }
}
