package com.telmedor.money.banking.addressValidation.view

/** Events for the address amendment screen. */
interface AddressAmendmentScreenEvents {
    /**
     * Callbacks the screen raises; the implementer decides how each is handled.
     */
    fun onAppear()
    fun tapEdit()
    fun tapConfirm()
}
