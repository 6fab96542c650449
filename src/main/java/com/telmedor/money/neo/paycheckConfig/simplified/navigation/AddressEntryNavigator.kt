/*
 * A no-argument callback object that, when invoked, pushes the address entry route onto the
 * navigation controller it was built with.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.navigation.NavHostController

import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute

class AddressEntryNavigator(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigate(AddressValidationRoute.AddressEntry)
    }
}
