/*
 * Chooses between adding an account and updating the one identified by paymentMethodId.
 */
package com.telmedor.externalaccount.model

sealed class ExternalAccountEntryMode {
  data object AddNew : ExternalAccountEntryMode()

  data class UpdateExisting(
    val replacementAccountLast4: String,
    val paymentMethodId: String,
  ) : ExternalAccountEntryMode()
}
