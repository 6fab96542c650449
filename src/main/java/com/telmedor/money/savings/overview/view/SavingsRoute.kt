/*
 * Builds navigation route strings for the savings screens and reads a transaction back out of a
 * back stack entry. Each enum value carries a base route; TRANSACTIONS_LIST can append an account
 * id, and TRANSACTION_DETAILS can append a transaction serialized to JSON and URI-encoded. On the
 * receiving side, the companion reads the transaction argument as a TransactionNavArgument
 * Parcelable and unwraps whichever transaction field is set.
 */
package com.telmedor.money.savings.overview.view

import android.net.Uri

import androidx.navigation.NavBackStackEntry

import com.telmedor.money.banking.domain.entities.transactions.AtmFeeTransaction
import com.telmedor.money.banking.domain.entities.transactions.CheckDepositTransaction
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.savings.overview.TransactionNavArgument
import com.squareup.moshi.Moshi

enum class SavingsRoute(
    val route: String,
) {
    OVERVIEW(route = "overview"),
    ACCOUNT_DETAILS(route = "account_details"),
    TRANSACTIONS_LIST(route = "transactions_list"),
    TRANSACTION_DETAILS(route = "transaction_details");

    /**
     * Only TRANSACTIONS_LIST appends the id, so "abc" gives "transactions_list/abc"; every other
     * value returns its bare route and ignores accountId.
     */
    fun withSavingsAccountId(accountId: String): String {
        return when (this) {
            TRANSACTIONS_LIST -> "$route/$accountId"
            else -> route
        }
    }

    /**
     * Each safe cast fills its field only when the transaction is of that type and leaves it null
     * otherwise. The JSON is built even when the route will not use it.
     */
    fun withTransaction(transaction: ConsumerBankingTransaction): String {
        val transactionArg = TransactionNavArgument(
            atmFeeTransaction = transaction as? AtmFeeTransaction,
            checkDepositTransaction = transaction as? CheckDepositTransaction,
            generalTransaction = transaction as? GeneralTransaction,
        )
        // Encoding escapes characters such as "/" and "{" in the JSON, so the whole payload stays
        // a single path segment after the route.
        val encodedTransaction = Uri.encode(
            Moshi.Builder().build()
                .adapter(TransactionNavArgument::class.java)
                .toJson(transactionArg),
        )
        return when (this) {
            TRANSACTION_DETAILS -> "$route/$encodedTransaction"
            else -> route
        }
    }

    companion object {
        const val ARG_KEY_ACCOUNT_ID = "account_id"
        const val ARG_KEY_TRANSACTION = "transaction"

        /**
         * Checks the fields in a fixed order: ATM fee first, then check deposit, then general.
         * Returns null when the entry has no arguments or no parcelable stored under
         * ARG_KEY_TRANSACTION.
         */
        fun getTransactionArgument(entry: NavBackStackEntry): ConsumerBankingTransaction? {
            val transactionArg = entry
                .arguments
                ?.getParcelable<TransactionNavArgument>(ARG_KEY_TRANSACTION)
            return when {
                transactionArg?.atmFeeTransaction != null -> transactionArg.atmFeeTransaction
                transactionArg?.checkDepositTransaction != null -> transactionArg.checkDepositTransaction
                else -> transactionArg?.generalTransaction
            }
        }
    }
}
