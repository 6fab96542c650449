/*
 * Declares view and tap events for the personal detail and mailing address screens, grouped as
 * confirmation, edit and amend pages, each with a confirm button and, for confirmation and amend,
 * an edit button.
 */
package com.telmedor.money.neo.analytics

/**
 * Analytics events for personal detail confirmation and amendment pages.
 */
interface PersonalDetailConfirmationAnalytics {
    fun viewPagePersonalDetailConfirmation()
    fun tapButtonPersonalDetailsConfirm()

    fun viewPageMailingAddressConfirmation()
    fun tapButtonMailingAddressConfirmationConfirm()
    fun tapButtonMailingAddressConfirmationEdit()

    fun viewPageMailingAddressEdit()
    fun tapButtonMailingAddressEditConfirm()

    fun viewPageMailingAddressAmend()
    fun tapButtonMailingAddressAmendConfirm()
    fun tapButtonMailingAddressAmendEdit()
}
