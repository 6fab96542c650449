/*
 * Maps a payment method's bank connection data to one of a few statuses, and each status derives
 * its own analytics label, optional tag and optional call-to-action for display. The companion
 * factories read either the bank verification fragment or the Plaid connection fields, depending
 * on a feature flag that is checked on every call. They return either a singleton or a data class
 * variant. Tag and call-to-action text are resource strings chosen by variant and, for warnings
 * and failed verification, by provider.
 */
package com.telmedor.paychecksplitter.model

import androidx.compose.ui.graphics.Color
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.error100
import com.telmedor.compose.theme.error800
import com.telmedor.compose.theme.warning100
import com.telmedor.compose.theme.warning700
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.ResourceString
import com.telmedor.foundation.model.resourceString
import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery
import com.telmedor.money.data.service.PaycheckSplitterMemberAccountsQuery
import com.telmedor.money.data.service.type.PlaidConnectionStatus
import com.telmedor.paychecksplitter.R

sealed class ConnectionStatus {
  // Type checks, as this runs while the singleton instances are still being created
  val analyticsValue =
      when (this) {
        is Warning,
        is Pending -> "Warning"
        is Error -> "Error"
        else -> "UNKNOWN"
      }

  /**
   * Lazy, so the when runs on first read rather than during construction, when the None, Success
   * and Pending singletons it compares against may not exist yet. The when covers every subclass,
   * so null comes only from None.
   */
  val tagUi: TagUi? by lazy {
    when (this) {
      None -> null
      ConnectionStatus.Success ->
          TagUi(
              label = R.string.plaid_connection_state_connected.resourceString(),
              style = TagStyleDefault.SUCCESS_OUTLINED)

      is Warning ->
          TagUi(
              label = R.string.plaid_connection_state_disconnected.resourceString(),
              style = TagStyleDefault.WARNING_OUTLINED)

      Pending ->
          TagUi(
              label = R.string.plaid_connection_state_pending.resourceString(),
              style = TagStyleDefault.WARNING_OUTLINED)

      is Error.VerificationFailed ->
          TagUi(
              label = R.string.plaid_connection_state_unverified.resourceString(),
              style = TagStyleDefault.ERROR_OUTLINED)

      is Error.NeedsManualUpdate ->
          TagUi(
              label = R.string.payment_method_need_manual_update.resourceString(),
              style = TagStyleDefault.ERROR_FILLED)
    }
  }

  /**
   * Only NeedsManualUpdate, VerificationFailed and Warning offer an action, so None, Pending and
   * Success yield null. Both error variants use the error colors, and Warning uses the warning
   * colors.
   */
  val ctaUi: CtaUi? by lazy {
    when (this) {
      is Error.NeedsManualUpdate ->
          CtaUi(
              label = R.string.payment_method_need_manual_update_cta.resourceString(),
              icon = Icons.ERROR_FILL,
              background = error100,
              tint = error800)

      is Error.VerificationFailed ->
          CtaUi(
              label =
                  (when (provider) {
                        // PLAID and UNKNOWN share the in-app reverify text, and only STRIPE sends
                        // the user to the web.
                        BankVerificationProvider.PLAID,
                        BankVerificationProvider.UNKNOWN -> R.string.plaid_connection_cta_reverify
                        BankVerificationProvider.STRIPE -> R.string.bank_verification_cta_reverify_on_web
                      }).resourceString(),
              icon = Icons.ERROR_FILL,
              background = error100,
              tint = error800)

      is Warning ->
          CtaUi(
              label =
                  (when (provider) {
                        // Same provider split as for VerificationFailed, but with reconnect
                        // wording.
                        BankVerificationProvider.PLAID,
                        BankVerificationProvider.UNKNOWN -> R.string.plaid_connection_cta_reconnect
                        BankVerificationProvider.STRIPE -> R.string.bank_verification_cta_reconnect_on_web
                      }).resourceString(),
              icon = Icons.WARNING,
              background = warning100,
              tint = warning700)

      else -> null
    }
  }

  /**
   * Has no tag and no call-to-action, and its analytics value is "UNKNOWN", as is Success's.
   */
  data object None : ConnectionStatus()

  data object Pending : ConnectionStatus()

  data object Success : ConnectionStatus()

  /**
   * Nesting both failures under Error lets analyticsValue report each of them as "Error" with one
   * type check.
   */
  sealed class Error : ConnectionStatus() {
    /**
     * The id is copied from the server payment method so the manual-update action can refer to it.
     */
    data class NeedsManualUpdate(val paymentMethodId: String) : Error()

    data class VerificationFailed(val provider: BankVerificationProvider) : Error()
  }

  data class Warning(val provider: BankVerificationProvider) : ConnectionStatus()

  class TagUi(val label: ResourceString, val style: TagStyleDefault)

  class CtaUi(
      val label: ResourceString,
      val icon: Icons,
      val background: Color,
      val tint: Color,
  )

  companion object {

      /**
       * A null payment method returns None before the flag is read. With the flag on, a present
       * verification fragment decides the result alone. If the fragment is missing, control falls
       * through to the manual-update check at the end.
       */
      fun fromServer(paymentMethod: PaycheckSplitterAccountsQuery.PaymentMethod?): ConnectionStatus {
          if (paymentMethod == null) { return None }

          if (WalletFeatureFlags.FLAG_MOBILE_MINIMUM_STRIPE_INTEGRATION.isActive()) {
              val verificationFragment = paymentMethod.verificationStatus?.bankVerificationStatusFragment
              if (verificationFragment != null) {
                  return BankVerification.from(verificationFragment).toConnectionStatus()
              }
          } else {
              val plaidStatus = paymentMethod.plaidConnection?.connectionStatus
              val isVerified = paymentMethod.paymentAccount?.isVerified

              // Without both Plaid fields, only hasEntriesNeedingUpdate can produce a status other
              // than None.
              if (plaidStatus == null || isVerified == null) {
                  return if (paymentMethod.hasEntriesNeedingUpdate) {
                      Error.NeedsManualUpdate(paymentMethod.id)
                  } else {
                      None
                  }
              }

              // Verification is checked before connection, so isVerified false with status
              // CONNECTED gives VerificationFailed. hasEntriesNeedingUpdate is not read on this
              // path, so a verified, connected account is Success even when entries need updating.
              return when {
                  !isVerified -> Error.VerificationFailed(BankVerificationProvider.PLAID)
                  plaidStatus != PlaidConnectionStatus.CONNECTED ->
                      Warning(BankVerificationProvider.PLAID)
                  else -> Success
              }
          }

          if (paymentMethod.hasEntriesNeedingUpdate) {
              return Error.NeedsManualUpdate(paymentMethod.id)
          } else {
              return None
          }

      }

      /**
       * Same mapping as fromServer, but it takes no null input and never reads
       * hasEntriesNeedingUpdate, so it never returns NeedsManualUpdate. A missing fragment or
       * Plaid field gives None.
       */
      fun fromMemberPaymentMethod(paymentMethod: PaycheckSplitterMemberAccountsQuery.PaymentMethod): ConnectionStatus {
          if (WalletFeatureFlags.FLAG_MOBILE_MINIMUM_STRIPE_INTEGRATION.isActive()) {
              val verificationFragment = paymentMethod.verificationStatus?.bankVerificationStatusFragment
              if (verificationFragment != null) {
                  return BankVerification.from(verificationFragment).toConnectionStatus()
              }
          } else {
              val plaidStatus = paymentMethod.plaidConnection?.connectionStatus
              val isVerified = paymentMethod.paymentAccount?.isVerified

              if (plaidStatus == null || isVerified == null) {
                  return None
              }

              return when {
                  !isVerified -> Error.VerificationFailed(BankVerificationProvider.PLAID)
                  plaidStatus != PlaidConnectionStatus.CONNECTED ->
                      Warning(BankVerificationProvider.PLAID)
                  else -> Success
              }
          }

          return None
      }

    /**
     * Passes the provider into Warning and VerificationFailed so ctaUi can pick provider-specific
     * text. An UNKNOWN state maps to None, which shows nothing.
     */
    private fun BankVerification.toConnectionStatus(): ConnectionStatus =
        when (state) {
          BankVerificationState.CONNECTED -> Success
          BankVerificationState.DISCONNECTED -> Warning(provider)

          BankVerificationState.PENDING -> Pending
          BankVerificationState.FAILED -> Error.VerificationFailed(provider)
          BankVerificationState.UNKNOWN -> None
        }
  }
}
