package com.telmedor.money.banking.addressValidation.view

/** Stable test tags for the mailing address confirmation screen so UI tests can assert on structure. */
internal object MailingAddressConfirmationScreenTestTags {
  /**
   * Tests look elements up by these string values, so changing a value breaks every test that uses
   * it, even if the constant name stays.
   */
  internal const val TITLE = "mailing_address_confirmation_title"
  internal const val BODY = "mailing_address_confirmation_body"
  internal const val ENTER_ADDRESS_BUTTON = "mailing_address_confirmation_enter_button"
  internal const val CARD_ARRIVAL_LINE = "mailing_address_confirmation_card_arrival_line"
  internal const val CURRENT_ADDRESS_CLICK_TARGET = "mailing_address_confirmation_current_address_click_target"
  internal const val EDIT_ADDRESS_BUTTON = "mailing_address_confirmation_edit_button"
  internal const val CONFIRM_BUTTON = "mailing_address_confirmation_confirm_button"
}
