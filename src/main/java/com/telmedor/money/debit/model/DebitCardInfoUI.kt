/*
 * Turns one debit account from the overview query into DebitCardInfoUI, the view model the debit
 * screen reads to choose icons, titles, messages and actions for the card's activation and lock
 * state. The DebitOverviewQuery.Data extensions pull out account-level values (auto-fund,
 * paid-by-check, fraud number), and toCardInfoUI takes them as parameters. toCardInfoUI builds the
 * card model and maps each transaction through toTransactionItemUI. In DebitCardInfoUI, the
 * resource getters and cardMessage follow one precedence: a pending card comes first, then a
 * locked card needing support, and otherwise null.
 */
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
import android.telephony.PhoneNumberUtils
import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.domain.entities.accounts.AccountLockReason
import com.telmedor.money.banking.domain.entities.accounts.AccountLockType
import com.telmedor.money.data.service.DebitOverviewQuery
import com.telmedor.money.data.service.type.DebitCardLockStatus
import com.telmedor.money.data.service.type.DebitCardStatusType
import com.telmedor.money.data.service.type.DigitalWalletTokenRequestor
import com.telmedor.money.data.service.type.TransactionStatusType
import java.util.Locale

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
  /**
   * Both flags are computed once from status when the instance is built, and they only feed the
   * resource getters and cardMessage below.
   */
  private val needsActivation = status == ActivationStatus.NEEDS_ACTIVATION
  private val cardInitiated = status == ActivationStatus.CARD_INITIATED

  /**
   * For example, isLocked=true with unlockable=false gives true, while isLocked=true with
   * unlockable=true gives false unless status is REQUIRES_SUPPORT.
   */
  val requiresUnlockSupport =
    (isLocked && !unlockable) || status == ActivationStatus.REQUIRES_SUPPORT
  /**
   * CARD_INITIATED is not included here, although the getters below treat it as pending.
   */
  val mustShowActionCard =
    requiresUnlockSupport || status == ActivationStatus.NEEDS_ACTIVATION
  /**
   * Shown only for ACTIVATED cards; toCardInfoUI defaults a missing isPinSet to true, so unknown
   * PIN data hides this card.
   */
  val showSetPinCard =
    status == ActivationStatus.ACTIVATED && !isPinSet

  /**
   * Pending wins over support-locked when both hold; any other state gives null.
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
   * Both delivery bounds must be present; a single known bound gives null, so no half range is
   * shown.
   */
  @get:StringRes
  val cardAdditionalRes
    get() =
      if ((needsActivation || cardInitiated) && lowerEstimatedDeliveryDate != null && upperEstimatedDeliveryDate != null) R.string.debit_overview_estimate_delivery_date
      else null

  /**
   * Only NEEDS_ACTIVATION gets the pending action, so a CARD_INITIATED card falls through to the
   * lock check and usually to null.
   */
  @get:StringRes
  val cardActionRes
    get() =
      if (needsActivation) R.string.debit_overview_pending_action_new
      else if (requiresUnlockSupport) {
        // Only FALCON_FRAUD gets its own action; every other reason, including the UNK default set
        // in toCardInfoUI, uses the generic locked action.
        when (lockReason) {
          DebitCardLockReasonTypeCode.FALCON_FRAUD -> R.string.debit_overview_card_locked_fraud_action
          else -> R.string.debit_overview_locked_action
        }
      } else null

  /**
   * fraudContactNumber is formatted into the fraud message and may be empty when the query had
   * none.
   */
  fun cardMessage(context: Context): String? {
    return if (needsActivation || cardInitiated) {
      context.getString(R.string.debit_overview_pending_message_new)
    } else if (requiresUnlockSupport) {
      when (lockReason) {
        DebitCardLockReasonTypeCode.FALCON_FRAUD -> context.getString(R.string.debit_overview_card_locked_falcon_fraud, fraudContactNumber)
        else -> context.getString(R.string.debit_overview_card_locked_message)
      }
    } else null
  }
}

/**
 * True if any of the three paycheck split kinds is present; a null anywhere along the chain gives
 * false.
 */
internal fun DebitOverviewQuery.Data.isAutoFundSetup(): Boolean{
    return savings?.autoSavingsInfo?.paycheckSplit?.run {
        onDollarAmountPaycheckSplit != null || onPercentPaycheckSplit != null || onRemainderPaycheckSplit != null
    } ?: false
}

/**
 * A missing employee gives false.
 */
internal fun DebitOverviewQuery.Data.isPaidByCheck(): Boolean{
    return employee?.run {
        isPaidByCheck
    } ?: false
}

/**
 * Only a dollar-amount split yields a value; percent or remainder splits give null.
 */
internal val DebitOverviewQuery.Data.autoFundDollarAmount: Double?
    get(){
        return savings?.autoSavingsInfo?.run {
            paycheckSplit?.run {
                this.onDollarAmountPaycheckSplit?.run {
                    this.amount
                }
            }
        }
    }

/**
 * Formats the number for the default locale's country; PhoneNumberUtils.formatNumber may return
 * null, hence the nullable type.
 */
internal val DebitOverviewQuery.Data.fraudContactNumber: String?
    get(){
        return PhoneNumberUtils.formatNumber(consumerBankingProgram.fraudContactNumber, Locale.getDefault().country)
    }

/**
 * deviceId and deviceName are null when the token has no device.
 */
internal fun DebitOverviewQuery.DigitalWalletToken.toDigitalWalletInfo(): DigitalWalletInfo{
    return DigitalWalletInfo(
        tokenReferenceId,
        isDeviceProvisioned,
        device?.deviceId,
        device?.deviceName
    )
}

internal fun DebitOverviewQuery.OnDebitAccount.toCardInfoUI(
    context: Context,
    nickname: String,
    isAutoFundSetup: Boolean,
    isPaidByCheck: Boolean,
    autoFundDollarAmount: Double?,
    fraudContactNumber: String?,
    hasLinkedAccount: Boolean,
    requiresAccountVerification: Boolean,
    showCardVirtualizationInsightCard: Boolean,
    totalRoundUpAmountForCurrentMonth: Double?,
    roundUpStatus: RoundUpSavingsStatus?,
): DebitCardInfoUI{

    // Any of the three lock statuses marks the card as locked, but only REVERSIBLE_LOCK is passed
    // as unlockable. ADMIN_REVERSIBLE_LOCK and PERMANENT_LOCK therefore make requiresUnlockSupport
    // true.
    val checkForPendingCardReplacement: Boolean = card.lockStatus.let { lockstatus ->
        lockstatus == DebitCardLockStatus.ADMIN_REVERSIBLE_LOCK || lockstatus == DebitCardLockStatus.PERMANENT_LOCK || lockstatus == DebitCardLockStatus.REVERSIBLE_LOCK
    }

    return DebitCardInfoUI(
        card.id,
        nickname,
        id,
        availableBalance,
        accountBalance,
        card.status?.let{
            // A missing status maps to UNKNOWN, which matches none of the activation checks.
            ActivationStatus.fromCardStatus(it)
        } ?: ActivationStatus.UNKNOWN,
        card.lockStatus == DebitCardLockStatus.REVERSIBLE_LOCK,
        checkForPendingCardReplacement,
        card.lockReason ?: DebitCardLockReasonTypeCode.UNK,
        AccountLockInfo(
            accountLocked?.reason?.let{ AccountLockReason.from(it) } ?: AccountLockReason.UNKNOWN,
            accountLocked?.type?.let{ AccountLockType.from(it) } ?: AccountLockType.UNKNOWN
        ),
        fraudContactNumber ?: "",
        availableBalance?.let{
            // Withdrawal needs a strictly positive balance; 0.0 or null gives false.
            it > 0
        } ?: false,
        isAutoFundSetup,
        isPaidByCheck,
        autoFundDollarAmount,
        consumerBankingTransactions?.mapNotNull {
            // A null transaction list becomes an empty list.
            it.toTransactionItemUI(context)
        } ?: listOf(),
        hasLinkedAccount,
        requiresAccountVerification,
        card.digitalWalletTokens?.filter {
            // Only Google Pay tokens are kept; unlike transactions, a null token list stays null
            // instead of becoming empty.
            it.tokenRequestor == DigitalWalletTokenRequestor.GOOGLE_PAY
        }?.map{
            it.toDigitalWalletInfo()
        },
        showCardVirtualizationInsightCard,
        cardNumberLast4 = card.cardNumberLast4,
        isCardDigitallyActive = card.status?.run {
            // Only these two statuses count as digitally active; a null status gives false.
            this == DebitCardStatusType.DIGITAL_ACTIVE_PHYSICAL_INITIATED || this == DebitCardStatusType.DIGITAL_ACTIVE_PHYSICAL_PENDING
        } ?: false,
        createdDate = card.createdDate?.run {
                LocalDate(this)
            },
        lowerEstimatedDeliveryDate = card.lowerEstimatedDeliveryDate?.run {
            LocalDate(this)
        },
        upperEstimatedDeliveryDate = card.upperEstimatedDeliveryDate?.run {
            LocalDate(this)
        },
        totalRoundUpAmountForCurrentMonth = totalRoundUpAmountForCurrentMonth,
        roundUpStatus = roundUpStatus,
        isPinSet = card.isPinSet ?: true
    )
}

/**
 * Each field comes from the first detail that yields a non-null value, in the order ATM fee, check
 * deposit, consumer. A detail that is present but has a null field falls through to the next one.
 */
internal fun DebitOverviewQuery.ConsumerBankingTransaction.toTransactionItemUI(context: Context): TransactionItemUI{

    val isCredit = atmFeeTransactionDetail?.run{
        this.isCredit
    } ?: checkDepositTransactionDetail?.run{
        this.isCredit
    } ?: consumerTransactionDetail?.run{
        this.isCredit
    } ?: false

    val tranStatus = atmFeeTransactionDetail?.run{
        transactionStatus
    } ?: checkDepositTransactionDetail?.run{
        transactionStatus
    } ?: consumerTransactionDetail?.run{
        transactionStatus
    }

    // Credits that are neither available nor settled yet show their expected arrival and status
    val arrivesDate = isCredit && tranStatus != TransactionStatusType.AVAILABLE && tranStatus != TransactionStatusType.SETTLED
    var availableDate = atmFeeTransactionDetail?.run{
        availableDate
    } ?: checkDepositTransactionDetail?.run{
        availableDate
    } ?: consumerTransactionDetail?.run{
        availableDate
    }
    // If asStringDate returns null, the raw string is kept. Pending credits get the longer pattern
    // with the hour and PT; everything else gets month and day only.
    availableDate = availableDate.asStringDate(toFormat = if(arrivesDate){ "MMM d 'by' ha 'PT'" }else{ "MMM d" }) ?: availableDate
    if(arrivesDate){
        // This step must follow the formatting, because the formatted date is inserted into the
        // arrives_date template.
        availableDate = context.getString(R.string.arrives_date, availableDate)
    }

    val status = if(arrivesDate){
        tranStatus?.run{
            // Lowercases the raw value and capitalizes its first letter, so "PENDING" becomes
            // "Pending"; other transactions get an empty status.
            rawValue.lowercase(Locale.getDefault()).replaceFirstChar { it.uppercaseChar() }
        } ?: ""
    }else{ "" }

    // Arguments are positional; the credit flag is recomputed with the same chain as isCredit
    // above.
    return TransactionItemUI(
        atmFeeTransactionDetail?.run{
            transactionId
        } ?: checkDepositTransactionDetail?.run{
            transactionId
        } ?: consumerTransactionDetail?.run{
            transactionId
        } ?: "" ,
        atmFeeTransactionDetail?.run{
            amount
        } ?: checkDepositTransactionDetail?.run{
            amount
        } ?: consumerTransactionDetail?.run{
            amount
        } ?: 0.0,
        atmFeeTransactionDetail?.run{
            isCredit
        } ?: checkDepositTransactionDetail?.run{
            isCredit
        } ?: consumerTransactionDetail?.run{
            isCredit
        } ?: false,
        status,
        atmFeeTransactionDetail?.run{
            description
        } ?: checkDepositTransactionDetail?.run{
            description
        } ?: consumerTransactionDetail?.run{
            description
        } ?: "",
        availableDate ?: "",
        consumerTransactionDetail?.run{
            // The category name and icon come only from the consumer detail, so ATM fee and check
            // deposit items get "" and null.
            category?.displayName ?: ""
        } ?: "",
        consumerTransactionDetail?.run{
            category?.run{
                icon?.run{
                    url
                }
            }
        },
        consumerTransactionDetail?.runningAccountBalance.currencyUSDString()
    )
}
