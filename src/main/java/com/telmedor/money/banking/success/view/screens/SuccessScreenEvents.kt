/*
 * Callbacks the success screen fires on appearance and on a button tap.
 */
package com.telmedor.money.banking.success.view.screens

interface SuccessScreenEvents {
    fun onAppear()
    fun tapContinue()
}
