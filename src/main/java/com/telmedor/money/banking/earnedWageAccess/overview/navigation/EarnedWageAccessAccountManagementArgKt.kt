/*
 * Reads a required string argument by its key, throwing IllegalArgumentException if the arguments
 * bundle or the value is absent.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.navigation

import androidx.navigation.NavBackStackEntry

internal fun NavBackStackEntry.requireStringArg(arg: EarnedWageAccessAccountManagementArg): String {
    return requireNotNull(arguments?.getString(arg.id))
}
