/*
 * Holds composable lambdas for the transaction detail screen, mostly in pairs: an inner lambda
 * draws one value and an outer lambda places it under a title with TransactionInformationItem.
 * Each outer lambda takes its inner one by field reference. Because object properties are
 * initialised in declaration order, each inner field is declared above the outer one that uses it.
 * Besides the rows, there is a header column and a cancel confirmation dialog. Except for the tag,
 * values come from previewTransaction(), and each lambda body makes its own call rather than
 * sharing one instance.
 */
package com.telmedor.money.banking.transactions.view.screens.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault

/**
 * Static composable lambdas for ConsumerBankingTransactionDetailScreen.kt.
 */
object `ComposableSingletons$ConsumerBankingTransactionDetailScreenKt` {

    /**
     * Fixed tag reading Available in the outlined info style; it does not depend on any
     * transaction.
     */
    internal val `lambda$347019736`: @Composable () -> Unit = composableLambdaInstance(347019736, false) @Composable {
                Tag(Modifier, "Available", TagStyleDefault.INFO_OUTLINED, false)
            } as @Composable () -> Unit

    /**
     * Status row built from the fixed tag, unlike the later status row, whose value comes from
     * DetailValueView.
     */
    internal val `lambda$_1060392537`: @Composable () -> Unit = composableLambdaInstance(-1060392537, false) @Composable {
                TransactionInformationItem(
                    title = "Status",
                    content = `lambda$347019736`
                )
            } as @Composable () -> Unit

    internal val `lambda$_105136776`: @Composable () -> Unit = composableLambdaInstance(-105136776, false) @Composable {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header is the only child, placed at the top start of the column.
                    TransactionDetailHeader(transaction = previewTransaction())
                }
            } as @Composable () -> Unit

    internal val `lambda$_1081527330`: @Composable () -> Unit = composableLambdaInstance(-1081527330, false) @Composable {
                // Both callbacks are empty, so confirming or cancelling has no effect here.
                CancelTransactionConfirmationDialog(
                    onConfirm = {},
                    onCancel = {}
                )
            } as @Composable () -> Unit

    /**
     * Shows the status of the preview transaction through DetailValueView and serves as the
     * content of the Status row declared next.
     */
    internal val `lambda$_464381338`: @Composable () -> Unit = composableLambdaInstance(-464381338, false) @Composable {
                DetailValueView(
                    item = ConsumerBankingTransactionDetailItem.STATUS,
                    transaction = previewTransaction()
                )
            } as @Composable () -> Unit

    internal val `lambda$_2215883`: @Composable () -> Unit = composableLambdaInstance(-2215883, false) @Composable {
                TransactionInformationItem(
                    title = "Status",
                    content = `lambda$_464381338`
                )
            } as @Composable () -> Unit

    internal val `lambda$74710860`: @Composable () -> Unit = composableLambdaInstance(74710860, false) @Composable {
                DetailValueView(
                    item = ConsumerBankingTransactionDetailItem.AMOUNT,
                    transaction = previewTransaction()
                )
            } as @Composable () -> Unit

    internal val `lambda$536876315`: @Composable () -> Unit = composableLambdaInstance(536876315, false) @Composable {
                TransactionInformationItem(
                    title = "Amount",
                    content = `lambda$74710860`
                )
            } as @Composable () -> Unit

    /**
     * Same pattern as the amount row, using the TRANSACTION_ID item, which the next lambda shows
     * under the title Transaction ID.
     */
    internal val `lambda$_1303802781`: @Composable () -> Unit = composableLambdaInstance(-1303802781, false) @Composable {
                DetailValueView(
                    item = ConsumerBankingTransactionDetailItem.TRANSACTION_ID,
                    transaction = previewTransaction()
                )
            } as @Composable () -> Unit

    internal val `lambda$956243892`: @Composable () -> Unit = composableLambdaInstance(956243892, false) @Composable {
                TransactionInformationItem(
                    title = "Transaction ID",
                    content = `lambda$_1303802781`
                )
            } as @Composable () -> Unit

}
