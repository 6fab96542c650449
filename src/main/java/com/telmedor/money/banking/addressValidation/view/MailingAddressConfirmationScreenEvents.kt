/*
 * Callbacks for appearing, edit taps and confirm taps on this screen.
 */
package com.telmedor.money.banking.addressValidation.view

interface MailingAddressConfirmationScreenEvents {
    fun onAppear()
    fun tapEdit()
    fun tapConfirm()
}
