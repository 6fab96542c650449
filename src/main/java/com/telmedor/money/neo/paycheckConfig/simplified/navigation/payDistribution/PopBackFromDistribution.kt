/*
 * Leaves the distribution flow by popping the top back stack entry.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution

import androidx.navigation.NavHostController

internal fun popBackFromDistribution(
    navController: NavHostController
) {
    navController.popBackStack()
}
