/*
 * Lists the problems the address edit form can report and turns each into its localized text.
 */
package com.telmedor.money.banking.addressValidation.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.telmedor.money.banking.R

internal enum class MailingAddressInputError {
  MISSING_STREET1,
  MISSING_CITY,
  MISSING_STATE,
  MISSING_ZIP,
  INVALID_ZIP;

  /**
   * This is composable because stringResource reads the current composition's resources, and the
   * exhaustive when forces every new constant to get its own message.
   */
  @Composable
  fun message(): String =
    when (this) {
      MISSING_STREET1 -> stringResource(R.string.mailing_address_edit_street_required)
      MISSING_CITY -> stringResource(R.string.mailing_address_edit_city_required)
      MISSING_STATE -> stringResource(R.string.mailing_address_edit_state_required)
      MISSING_ZIP -> stringResource(R.string.mailing_address_edit_zip_required)
      INVALID_ZIP -> stringResource(R.string.mailing_address_edit_zip_invalid)
    }
}
