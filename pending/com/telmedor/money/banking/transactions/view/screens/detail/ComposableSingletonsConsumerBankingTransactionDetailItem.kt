/*
 * Keeps one composable lambda that builds a fixed sample GeneralTransaction and shows three titled
 * rows for it: status, amount and category. Each row is a TransactionInformationItem whose content
 * calls DetailValueView with the same transaction and a different
 * ConsumerBankingTransactionDetailItem, so the item value alone chooses what appears under each
 * title. The lambda is made once through composableLambdaInstance and held in an object field, so
 * every caller gets the same instance.
 */
package com.telmedor.money.banking.transactions.view.screens.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransactionStatus
import com.telmedor.money.banking.domain.entities.transactions.DisputeType
import com.telmedor.money.banking.domain.entities.transactions.GeneralTransaction
import com.telmedor.money.banking.domain.entities.transactions.TransactionCategory

/**
 * Static composable lambdas for ConsumerBankingTransactionDetailItem.kt.
 */
object `ComposableSingletons$ConsumerBankingTransactionDetailItemKt` {

    /** Status, amount and category rows for one sample transaction. */
    internal val `lambda$457622010`: @Composable () -> Unit = composableLambdaInstance(457622010, false) @Composable {
                // The transaction is built inside the lambda body, so a new one is made whenever
                // the body runs, but every field is a literal, so each run shows the same data.
                // The amount is negative, a debit of 42.50, and the closed-transaction and
                // decline-reason fields are null.
                val transaction = GeneralTransaction(
                    id = "12345",
                    amount = -42.50,
                    postedDate = "2024-01-15T00:00:00.000Z",
                    effectiveDate = "2024-01-14",
                    description = "Coffee Shop Purchase",
                    disputeType = DisputeType.UNDISPUTABLE,
                    disputeFcraStatus = false,
                    disputeFcraAmount = 1234.56,
                    disputeFcraClosedTransaction = null,
                    status = ConsumerBankingTransactionStatus.AVAILABLE,
                    declineReason = null,
                    category = TransactionCategory(
                        id = "food",
                        displayName = "Food & Drink",
                        iconUrl = "https://example.com/icon.png",
                    )
                )
                // Rows stack from top to bottom in call order: status, then amount, then category.
                Column {
                    TransactionInformationItem(
                        title = "Status",
                        content = {
                            DetailValueView(
                                ConsumerBankingTransactionDetailItem.STATUS,
                                transaction
                            )
                        }
                    )
                    TransactionInformationItem(
                        title = "Amount",
                        content = {
                            DetailValueView(
                                ConsumerBankingTransactionDetailItem.AMOUNT,
                                transaction
                            )
                        }
                    )
                    TransactionInformationItem(
                        title = "Category",
                        content = {
                            DetailValueView(
                                ConsumerBankingTransactionDetailItem.CATEGORY,
                                transaction
                            )
                        }
                    )
                }
            } as @Composable () -> Unit

}
