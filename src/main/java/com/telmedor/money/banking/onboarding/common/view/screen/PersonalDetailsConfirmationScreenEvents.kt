/*
 * Declares the events a personal details confirmation screen reports, with a companion no-op
 * instance whose four methods all return Unit.
 */
package com.telmedor.money.banking.onboarding.common.view.screen

interface PersonalDetailsConfirmationScreenEvents {
    fun onAppear()
    /**
     * OnPhoneChangedReference names this method and its "()V" signature as strings, so a rename
     * must update them too.
     */
    fun onPhoneChanged()
    fun onOccupationChanged()
    fun tapConfirm()

    companion object {
        /** Reports nothing, for screens shown without analytics (previews). */
        val NO_TRACKING: PersonalDetailsConfirmationScreenEvents = object : PersonalDetailsConfirmationScreenEvents {
            override fun onAppear() = Unit
            override fun onPhoneChanged() = Unit
            override fun onOccupationChanged() = Unit
            override fun tapConfirm() = Unit
        }
    }
}
