/*
 * Callbacks a payment method entry screen fires when it appears and when submit is tapped.
 */
package com.telmedor.externalaccount.ui

interface ExternalPaymentMethodEntryScreenEvents {

  fun onAppear()

  fun tapSubmit()
}
