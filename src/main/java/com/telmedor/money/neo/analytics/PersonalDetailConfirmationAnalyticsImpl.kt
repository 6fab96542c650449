/*
 * Sends every personal detail and mailing address event to the paycheck setup catalog, fetched
 * once when the object is created. Each method is a one-line pass-through with no arguments or
 * state, so the calls can arrive in any order.
 */
package com.telmedor.money.neo.analytics

/**
 * Implementation of analytics events for personal detail confirmation and amendment pages.
 */
class PersonalDetailConfirmationAnalyticsImpl : PersonalDetailConfirmationAnalytics {
    private val catalog = PaycheckSetupCatalog.require()

    /**
     * Logs the paycheck setup catalog's personal details view, separate from the
     * spending-account-flow event that
     * PaycheckSetupChapterAnalyticsImpl.viewPageConfirmPersonalDetails logs.
     */
    override fun viewPagePersonalDetailConfirmation() {
        catalog.viewPageConfirmPersonalDetails()
    }

    override fun tapButtonPersonalDetailsConfirm() {
        catalog.tapButtonConfirmPersonalDetailsConfirm()
    }

    override fun viewPageMailingAddressConfirmation() {
        catalog.viewMailingAddressConfirmation()
    }

    override fun tapButtonMailingAddressConfirmationConfirm() {
        catalog.tapButtonMailingAddressConfirmationConfirm()
    }

    override fun tapButtonMailingAddressConfirmationEdit() {
        catalog.tapButtonMailingAddressConfirmationEdit()
    }

    override fun viewPageMailingAddressEdit() {
        catalog.viewMailingAddressEdit()
    }

    override fun tapButtonMailingAddressEditConfirm() {
        catalog.tapButtonMailingAddressEditConfirm()
    }

    /**
     * The amend events are distinct from the edit events, so amend and edit pages log separate
     * views and taps.
     */
    override fun viewPageMailingAddressAmend() {
        catalog.viewMailingAddressAmend()
    }

    override fun tapButtonMailingAddressAmendConfirm() {
        catalog.tapButtonMailingAddressAmendConfirm()
    }

    override fun tapButtonMailingAddressAmendEdit() {
        catalog.tapButtonMailingAddressAmendEdit()
    }
}
