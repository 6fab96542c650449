/*
 * A navigation options object that sets launchSingleTop, the same setting SingleTopOptionsFirst
 * applies.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.navigation.NavOptionsBuilder

object SingleTopOptionsSecond : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
