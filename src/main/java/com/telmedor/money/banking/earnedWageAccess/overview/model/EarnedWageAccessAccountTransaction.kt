/*
 * Holds one earned wage access transaction's raw string fields and derives display text from them.
 * The sign comes from isCredit, and dates are parsed with Joda DateTime and shown as month and
 * day. Any parse failure is reported through Log.notifyException and replaced with an empty
 * string, so callers never see an exception. The two lazy properties are computed once per
 * instance and cached, failures included. relevantDateDisplay needs a Context only to read its
 * format strings from resources.
 */
package com.telmedor.money.banking.earnedWageAccess.overview.model

import android.content.Context
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.TransactionCategory
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

data class EarnedWageAccessAccountTransaction(
    val transactionId: String,
    val description: String,
    val amount: String,
    val runningAccountBalance: String,
    val isCredit: Boolean,
    val transactionStatus: ConsumerBankingTransactionStatus,
    val category: TransactionCategory?,
    val availableDate: String?,
    val createdDate: String,
    val voidedDate: String?,
    val settledDate: String?,
) {
    /**
     * The amount is prefixed as given: amount "12.50" with isCredit false gives "-12.50", and a
     * value that already has a sign would get a second one.
     */
    val directionalAmountDisplay by lazy {
        if (isCredit) "+$amount" else "-$amount"
    }

    val formattedCreationDate by lazy {
        try {
            // The parsed instant is rendered in the default zone, so "MMM d" gives text such as
            // "Mar 5".
            DateTime(createdDate).toString(MONTH_DAY_FORMAT)
        } catch (e: Exception) {
            // Report the unparsable date and fall back to an empty display
            val throwable = DeveloperThrowable(
                message = "Failed to parse createdDate.",
                cause = e,
                debugInfo = mapOf(
                    "transactionId" to transactionId,
                    "date" to createdDate
                )
            )
            // After reporting, the lazy value becomes "" and stays cached for this instance.
            Log.notifyException(throwable, Log.Severity.ERROR, null)
            ""
        }
    }

    fun relevantDateDisplay(context: Context): String {
        // For pending or initiated credits, we display the estimated arrival date of the transaction.
        val shouldDisplayEstimatedAvailability = transactionStatus == ConsumerBankingTransactionStatus.INITIATED ||
            transactionStatus == ConsumerBankingTransactionStatus.PENDING
        // Only credits that are INITIATED or PENDING get the estimated-arrival wording; debits in
        // those states show a plain date.
        val shouldDisplayEstimatedDate = isCredit.and(shouldDisplayEstimatedAvailability)
        // The when covers every status, so a new enum value must be given a branch here. SETTLED
        // and AVAILABLE also read availableDate rather than settledDate.
        val relevantDate = when (transactionStatus) {
            ConsumerBankingTransactionStatus.PENDING,
            ConsumerBankingTransactionStatus.INITIATED,
            ConsumerBankingTransactionStatus.SETTLED,
            ConsumerBankingTransactionStatus.AVAILABLE -> availableDate
            ConsumerBankingTransactionStatus.VOIDED -> voidedDate
            ConsumerBankingTransactionStatus.UNKNOWN -> createdDate
        }

        // A null date skips parsing and gives null without logging. Only a string that fails to
        // parse is reported.
        val parsedDateTime = try { relevantDate?.let { DateTime(it) } } catch (e: Exception) {
            // Report the unparsable date and fall back to an empty display
            val throwable = DeveloperThrowable(
                message = "Failed to parse date string.",
                cause = e,
                debugInfo = mapOf(
                    "transactionId" to transactionId,
                    "status" to transactionStatus.name,
                    "date" to relevantDate.orEmpty()
                )
            )
            Log.notifyException(throwable, Log.Severity.ERROR, null)
            null
        }

        val formatted = parsedDateTime?.let { datetime ->
            if (shouldDisplayEstimatedDate) {
                // The time is shifted to America/Los_Angeles before formatting. The pattern comes
                // from a resource that takes the "MMM d" and "ha" formats as arguments.
                val formattedTime = datetime
                    .withZone(DateTimeZone.forID(US_PACIFIC_TIME_ZONE_ID))
                    .toString(
                        context.getString(
                            R.string_2.earned_wage_access_account_transactions_pending_datetime_arrival_format,
                            MONTH_DAY_FORMAT,
                            HOUR_MERIDIAN_FORMAT,
                        )
                    )
                context.getString(
                    R.string_2.earned_wage_access_account_transactions_arrives_format,
                    formattedTime
                )
            } else {
                // No zone is applied here, so the date shows in the default zone.
                datetime.toString(MONTH_DAY_FORMAT)
            }
        }
        // A missing or unparsable date yields an empty string.
        return formatted.orEmpty()
    }
    companion object {
        val tag = EarnedWageAccessAccountTransaction::class.java.simpleName
        private const val US_PACIFIC_TIME_ZONE_ID = "America/Los_Angeles"
        private const val HOUR_MERIDIAN_FORMAT = "ha"
        private const val MONTH_DAY_FORMAT = "MMM d"
    }
}
