/*
 * Pairs a BadgeType with the tab it belongs to. Having one subclass per tab lets callers route a
 * badge to its slot by type alone.
 */
package com.telmedor.android.navigation.data.entities

sealed class TabBadge {
    abstract val badge: BadgeType

    data class Home(override val badge: BadgeType) : TabBadge()
    data class Time(override val badge: BadgeType) : TabBadge()
    data class Pay(override val badge: BadgeType) : TabBadge()
    data class Wallet(override val badge: BadgeType) : TabBadge()
    data class Benefits(override val badge: BadgeType) : TabBadge()
    data class MoreOverflow(override val badge: BadgeType) : TabBadge()
}
