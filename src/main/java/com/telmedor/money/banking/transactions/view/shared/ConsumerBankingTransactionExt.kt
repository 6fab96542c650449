/*
 * Turns a ConsumerBankingTransaction into the text and flags the transaction screens show, as
 * Composable extensions so they can read string resources. Every date is converted to the
 * America/Los_Angeles zone and printed with a short month-day pattern. Fields that only checks
 * have are read through an as? cast to CheckDepositTransaction, and other kinds fall back to a
 * not-applicable string or null. consideredAvailable picks, from credit direction and status,
 * whether dateAvailableDisplay shows a plain date or an arrival-by-hour message.
 */
package com.telmedor.money.banking.transactions.view.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.foundation.util.extensions.asCurrency
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.CheckDepositTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.data.service.type.CheckImageType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Composable
fun ConsumerBankingTransaction.dateAvailableDisplay(): String {
    // Computed once so the format pattern and the wrapping below agree. A pending credit gets
    // month, day and hour, such as "Mar 5 by 3PM PT", inside arrives_date, while an available
    // credit or any debit gets just "Mar 5". A null availableDate gives an empty string.
    val considered = consideredAvailable()
    return availableDate?.let { date ->
        DateTime(date).withZone(DateTimeZone.forID(PACIFIC_TIME_ZONE_ID)).toString(
            if (considered) DATE_DISPLAY_FORMAT else DATE_BY_TIME_FORMAT
        )
    }?.let {
        if (considered) {
            it
        } else {
            // Only credits that are not yet available reach here.
            stringResource(R.string_2.arrives_date, it)
        }
    }.orEmpty()
}

@Composable
fun ConsumerBankingTransaction.dateCreatedDisplay(): String {
    // Unlike the settled and voided dates, there is no null handling here, so the creation date is
    // always formatted.
    return DateTime(createdDate).withZone(DateTimeZone.forID(PACIFIC_TIME_ZONE_ID)).toString(DATE_DISPLAY_FORMAT)
}

@Composable
fun ConsumerBankingTransaction.dateSettledDisplay(): String {
    // A null settledDate becomes an empty string through orEmpty, and dateVoidedDisplay does the
    // same for voidedDate.
    return settledDate?.let {
        DateTime(it).withZone(DateTimeZone.forID(PACIFIC_TIME_ZONE_ID)).toString(DATE_DISPLAY_FORMAT)
    }.orEmpty()
}

@Composable
fun ConsumerBankingTransaction.dateVoidedDisplay(): String {
    return voidedDate?.let {
        DateTime(it).withZone(DateTimeZone.forID(PACIFIC_TIME_ZONE_ID)).toString(DATE_DISPLAY_FORMAT)
    }.orEmpty()
}

@Composable
fun ConsumerBankingTransaction.payerInstituteDisplay(): String? {
    // Non-check transactions return null, not the not_applicable text used by the check number and
    // routing number helpers.
    return if (this is CheckDepositTransaction) {
        stringResource(
            R.string_2.transaction_payer_institute_format,
            payerInstitutionDescription,
            payerAccountNumberLast4,
        )
    } else null
}

@Composable
fun ConsumerBankingTransaction.checkNumberDisplay(): String {
    // Both a non-check transaction and a check with no number fall back to not_applicable.
    return (this as? CheckDepositTransaction)?.checkNumber?.toString()
        ?: stringResource(R.string_2.not_applicable)
}

@Composable
fun ConsumerBankingTransaction.routingNumberDisplay(): String {
    return (this as? CheckDepositTransaction)?.payerRoutingNumber
        ?: stringResource(R.string_2.not_applicable)
}

@Composable
fun ConsumerBankingTransaction.categoryDisplay() = (this as? GeneralTransaction)?.category?.displayName

@Composable
fun ConsumerBankingTransaction.frontCheckImageData(): String? {
    // Uses the first image of the wanted type and gives null when there is no list or no match,
    // and backCheckImageData works the same way.
    return (this as? CheckDepositTransaction)?.checkImages?.firstOrNull {
        it.type == CheckImageType.FRONT
    }?.base64ImageContent
}

@Composable
fun ConsumerBankingTransaction.backCheckImageData(): String? {
    return (this as? CheckDepositTransaction)?.checkImages?.firstOrNull {
        it.type == CheckImageType.BACK
    }?.base64ImageContent
}

@Composable
fun ConsumerBankingTransaction.canCancel(): Boolean {
    // Only INITIATED transactions count as cancellable.
    return transactionStatus == ConsumerBankingTransactionStatus.INITIATED
}

@Composable
fun ConsumerBankingTransaction.statusDisplay(): String {
    val statusMessageId = when (transactionStatus) {
        ConsumerBankingTransactionStatus.INITIATED -> R.string_2.transaction_status_initiated
        ConsumerBankingTransactionStatus.PENDING -> R.string_2.transaction_status_pending
        ConsumerBankingTransactionStatus.AVAILABLE -> R.string_2.transaction_status_available
        ConsumerBankingTransactionStatus.SETTLED -> R.string_2.transaction_status_settled
        ConsumerBankingTransactionStatus.VOIDED -> R.string_2.transaction_status_voided
        // UNKNOWN has no resource, so the result is an empty string.
        ConsumerBankingTransactionStatus.UNKNOWN -> null
    }
    return statusMessageId?.let { stringResource(it) }.orEmpty()
}

@Composable
fun ConsumerBankingTransaction.runningBalanceDisplay(): String {
    return runningAccountBalance.currencyUSDString()
}

@Composable
fun ConsumerBankingTransaction.currencyDisplay(): String {
    return amount.asCurrency(
        true,
        true,
        isCredit
    )
}

@Composable
fun ConsumerBankingTransaction.consideredAvailable(): Boolean {
    // Debits count as available whatever their status, while credits count only once AVAILABLE or
    // SETTLED.
    return if (isCredit) {
        transactionStatus == ConsumerBankingTransactionStatus.AVAILABLE ||
            transactionStatus == ConsumerBankingTransactionStatus.SETTLED
    } else {
        true
    }
}

/**
 * The quoted 'by' and 'PT' are printed as literal text.
 */
private const val DATE_BY_TIME_FORMAT = "MMM d 'by' ha 'PT'"
private const val DATE_DISPLAY_FORMAT = "MMM d"
private const val PACIFIC_TIME_ZONE_ID = "America/Los_Angeles"
