package com.telmedor.money.banking.onboarding.common.view.screen

/**
 * The change callbacks carry no value, so listeners must read the current input themselves.
 */
interface PersonalDetailsConfirmationScreenEvents {
    fun onAppear()
    fun onPhoneChanged()
    fun onOccupationChanged()
    fun tapConfirm()
}
