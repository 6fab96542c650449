/*
 * Screen callbacks for appearance, confirm taps and a change to each of the five address fields;
 * none carries a value.
 */
package com.telmedor.money.banking.addressValidation.view

interface MailingAddressEditScreenEvents {
  fun onAppear()

  fun tapConfirm()

  fun onStreet1Changed()

  fun onStreet2Changed()

  fun onCityChanged()

  fun onStateChanged()

  fun onZipChanged()
}
