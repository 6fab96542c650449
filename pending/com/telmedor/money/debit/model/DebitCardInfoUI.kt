package com.telmedor.money.debit.model

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.telmedor.android.banking.transaction.model.TransactionItemUI
import com.telmedor.money.banking.domain.entities.accounts.AccountLockInfo
import com.telmedor.money.banking.domain.entities.roundUpSavings.RoundUpSavingsStatus
import com.telmedor.money.data.service.type.DebitCardLockReasonTypeCode
import com.telmedor.money.debit.R
import org.joda.time.LocalDate

/**
 * An opinionated representation of the debit card info presented to the user.
 */
data class DebitCardInfoUI(
  val cardId: String,
  val nickname: String,
  val accountId: String,
  val availableBalance: Double?,
  val accountBalance: Double?,
  val status: ActivationStatus,
  val unlockable: Boolean,
  val isLocked: Boolean,
  val lockReason: DebitCardLockReasonTypeCode,
  val accountLockInfo: AccountLockInfo,
  val fraudContactNumber: String,
  val canWithdraw: Boolean,
  val isAutoFundSetup: Boolean,
  val isPaidByCheck: Boolean,
  val autoFundDollarAmount: Double?,
  val transactions: List<TransactionItemUI>,
  val hasLinkedAccount: Boolean,
  val requiresAccountVerification: Boolean,
  val digitalWalletList: List<DigitalWalletInfo>?,
  val showCardVirtualizationInsightCard: Boolean,
  val cardNumberLast4: String?,
  val isCardDigitallyActive: Boolean,
  val createdDate: LocalDate?,
  val lowerEstimatedDeliveryDate: LocalDate?,
  val upperEstimatedDeliveryDate: LocalDate?,
  val totalRoundUpAmountForCurrentMonth: Double?,
  val roundUpStatus: RoundUpSavingsStatus?,
  val isPinSet: Boolean
) {
  private val needsActivation = status == ActivationStatus.NEEDS_ACTIVATION
  private val cardInitiated = status == ActivationStatus.CARD_INITIATED

  /**
   * REQUIRES_SUPPORT counts whatever the lock flags say; a lock counts only when the card cannot
   * be unlocked.
   */
  val requiresUnlockSupport =
    (isLocked && !unlockable) || status == ActivationStatus.REQUIRES_SUPPORT
  /**
   * CARD_INITIATED is excluded here even though it still gets a pending icon, title and message.
   */
  val mustShowActionCard =
    requiresUnlockSupport || status == ActivationStatus.NEEDS_ACTIVATION
  val showSetPinCard =
    status == ActivationStatus.ACTIVATED && !isPinSet

  /**
   * Pending states are checked before the lock, so a pending card that also requires support shows
   * the mailbox icon. Null means no action card content.
   */
  @get:DrawableRes
  val cardIconRes
    get() =
      if (needsActivation || cardInitiated) R.drawable.ic_debit_mailbox
      else if (requiresUnlockSupport) R.drawable.illo_key
      else null

  @get:StringRes
  val cardTitleRes
    get() =
      if (needsActivation || cardInitiated) R.string.debit_overview_pending_title
      else if (requiresUnlockSupport) R.string.debit_overview_card_locked_title
      else null

  /**
   * Both delivery dates are needed, since the estimate shows a range.
   */
  @get:StringRes
  val cardAdditionalRes
    get() =
      if ((needsActivation || cardInitiated) && lowerEstimatedDeliveryDate != null && upperEstimatedDeliveryDate != null) R.string.debit_overview_estimate_delivery_date
      else null

  /**
   * Only NEEDS_ACTIVATION gets a pending action; a CARD_INITIATED card falls through to the lock
   * check, so it has an action only when it also requires unlock support.
   */
  @get:StringRes
  val cardActionRes
    get() =
      if (needsActivation) R.string.debit_overview_pending_action_new
      else if (requiresUnlockSupport) {
        when (lockReason) {
          DebitCardLockReasonTypeCode.FALCON_FRAUD -> R.string.debit_overview_card_locked_fraud_action
          else -> R.string.debit_overview_locked_action
        }
      } else null

  fun cardMessage(context: Context): String? {
    return if (needsActivation || cardInitiated) {
      context.getString(R.string.debit_overview_pending_message_new)
    } else if (requiresUnlockSupport) {
      when (lockReason) {
        // Only the fraud message includes the fraud contact number.
        DebitCardLockReasonTypeCode.FALCON_FRAUD -> context.getString(R.string.debit_overview_card_locked_falcon_fraud, fraudContactNumber)
        else -> context.getString(R.string.debit_overview_card_locked_message)
      }
    } else null
  }
}
