package com.telmedor.money.banking.addressValidation.view

/** Stable test tags for the mailing address edit screen so UI tests can assert on structure. */
internal object MailingAddressEditScreenTestTags {
  internal const val TITLE = "mailing_address_edit_title"
  internal const val BODY = "mailing_address_edit_body"
  /**
   * Tests match this string, so changing it breaks them even though the constant name stays the
   * same.
   */
  internal const val ERROR_BANNER = "mailing_address_edit_animated_visibility_banner"
  internal const val CONFIRM_BUTTON = "mailing_address_edit_confirm_button"
}
