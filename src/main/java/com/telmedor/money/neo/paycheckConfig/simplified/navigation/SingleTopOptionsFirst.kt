package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.navigation.NavOptionsBuilder

/** Singleton navigation options that launch the destination single-top. */
object SingleTopOptionsFirst : (NavOptionsBuilder) -> Unit {
    /**
     * Reuses the destination already on top rather than pushing a duplicate.
     */
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
