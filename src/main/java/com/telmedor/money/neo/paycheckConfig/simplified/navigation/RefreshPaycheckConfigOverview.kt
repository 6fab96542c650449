/*
 * Asks the pay distribution view model to fetch the paycheck config overview and adds nothing else
 * around that single call.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import com.telmedor.money.neo.paycheckConfig.simplified.navigation.payDistribution.PayDistributionNavigationViewModel

fun refreshPaycheckConfigOverview(payDistributionNavigationViewModel: PayDistributionNavigationViewModel) {
    payDistributionNavigationViewModel.fetchPaycheckConfigOverview()
}
