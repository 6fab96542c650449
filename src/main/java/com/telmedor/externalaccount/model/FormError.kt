/*
 * Models each failure of an account-entry form as a case of a sealed interface whose message()
 * resolves the text shown to the user. Local checks are data objects backed by fixed string
 * resources, while a remote verification failure carries its own validation type and reason.
 */
package com.telmedor.externalaccount.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.externalaccount.R

/**
 * message() is composable because stringResource reads the resources of the current composition,
 * so it can only be called from composable code.
 */
sealed interface FormError {
  @Composable
  fun message(): String

  data object FieldCannotBeEmpty : FormError {
    @Composable
    override fun message(): String = stringResource(R.string.pay_setup_account_entry_error_field_empty)
  }

  data object InvalidAccountNumberDigitsOnly : FormError {
    @Composable
    override fun message(): String = stringResource(R.string.pay_setup_account_entry_error_account_digits_only)
  }

  data object InvalidRoutingNumberDigitsOnly : FormError {
    @Composable
    override fun message(): String =
      stringResource(R.string.pay_setup_account_entry_error_routing_digits_only)
  }

  data object AccountNumbersDoNotMatch : FormError {
    @Composable
    override fun message(): String =
      stringResource(R.string.pay_setup_account_entry_error_account_mismatch)
  }

  data object RoutingNumberDoNotMatch : FormError {
    @Composable
    override fun message(): String =
      stringResource(R.string.pay_setup_account_entry_error_routing_mismatch)
  }

  data object InvalidRoutingNumberLength : FormError {
    @Composable
    override fun message(): String = stringResource(R.string.pay_setup_account_entry_error_routing_length)
  }

  data object InvalidAccountNumberLength : FormError {
    @Composable
    override fun message(): String = stringResource(R.string.pay_setup_account_entry_error_account_length)
  }

  data class RemoteVerificationError(
    val validationType: ValidationType,
    val invalidReason: InvalidReason
  ) : FormError {
    /**
     * Prefers the reason's own text, and falls back to the generic error title when that message
     * is null.
     */
    @Composable
    override fun message(): String =
      invalidReason.message ?: stringResource(R.string.common_generic_error_title)
  }
}
