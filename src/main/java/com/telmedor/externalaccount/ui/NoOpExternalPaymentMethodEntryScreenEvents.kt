/*
 * Empty implementation of the screen events: both callbacks do nothing.
 */
package com.telmedor.externalaccount.ui

internal class NoOpExternalPaymentMethodEntryScreenEvents :
  ExternalPaymentMethodEntryScreenEvents {

  override fun onAppear() = Unit

  override fun tapSubmit() = Unit
}
