/*
 * Navigates to the address entry destination each time it is invoked, giving screens a no-argument
 * edit callback bound to one navigation controller.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.navigation

import androidx.navigation.NavHostController
import com.telmedor.money.banking.addressValidation.navigation.AddressValidationRoute

/**
 * Navigates to the address entry screen.
 */
internal class AddressEntryNavigation(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigate(AddressValidationRoute.AddressEntry)
    }
}
