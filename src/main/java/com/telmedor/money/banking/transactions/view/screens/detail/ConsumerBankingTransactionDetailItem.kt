/*
 * Defines the rows a transaction detail view can show. Each entry pairs an optional title string
 * resource with a way to render one field of a ConsumerBankingTransaction as text. The screen's
 * view model chooses which entries apply and in what order. Each row then takes its label from
 * titleRes and its value from displayValue. The two check-image entries carry no title, so callers
 * must handle a null titleRes.
 */
package com.telmedor.money.banking.transactions.view.screens.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.money.banking.R
import com.telmedor.money.banking.domain.entities.transactions.ConsumerBankingTransaction
import com.telmedor.money.banking.transactions.view.shared.backCheckImageData
import com.telmedor.money.banking.transactions.view.shared.categoryDisplay
import com.telmedor.money.banking.transactions.view.shared.checkNumberDisplay
import com.telmedor.money.banking.transactions.view.shared.currencyDisplay
import com.telmedor.money.banking.transactions.view.shared.dateAvailableDisplay
import com.telmedor.money.banking.transactions.view.shared.dateCreatedDisplay
import com.telmedor.money.banking.transactions.view.shared.dateSettledDisplay
import com.telmedor.money.banking.transactions.view.shared.dateVoidedDisplay
import com.telmedor.money.banking.transactions.view.shared.frontCheckImageData
import com.telmedor.money.banking.transactions.view.shared.payerInstituteDisplay
import com.telmedor.money.banking.transactions.view.shared.routingNumberDisplay
import com.telmedor.money.banking.transactions.view.shared.statusDisplay

/**
 * titleRes is null only for CHECK_FRONT and CHECK_BACK. Every other entry supplies a string
 * resource id that callers resolve with stringResource.
 */
enum class ConsumerBankingTransactionDetailItem(
    val titleRes: Int?,
) {
    STATUS(R.string.transaction_item_status_title),
    PAYER_INSTITUTE(R.string.transaction_item_institute_title),
    AMOUNT(R.string.transaction_item_amount_title),
    TRANSACTION_ID(R.string.transaction_item_id_title),
    CATEGORY(R.string.transaction_item_category_title),
    CHECK_NUMBER(R.string.transaction_item_check_number_title),
    ROUTING_NUMBER(R.string.transaction_item_routing_number_title),
    CREATED_DATE(R.string.transaction_item_created_date_title),
    AVAILABLE_DATE(R.string.transaction_item_available_date_title),
    SETTLED_DATE(R.string.transaction_item_settled_date_title),
    VOIDED_DATE(R.string.transaction_item_voided_date_title),
    /**
     * These image rows get their value from the check image data helpers rather than from a
     * formatted transaction field.
     */
    CHECK_FRONT(null),
    CHECK_BACK(null),
    ;

    /**
     * Must be called from composition. The when covers every entry, so adding an entry requires a
     * new branch here. TRANSACTION_ID is returned as stored, and any null result from a branch
     * becomes an empty string through orEmpty.
     */
    @Composable
    fun displayValue(transaction: ConsumerBankingTransaction): String {
        return when (this) {
            STATUS -> transaction.statusDisplay()
            PAYER_INSTITUTE -> transaction.payerInstituteDisplay()
            AMOUNT -> transaction.currencyDisplay()
            TRANSACTION_ID -> transaction.transactionId
            CATEGORY -> transaction.categoryDisplay()
            CHECK_NUMBER -> transaction.checkNumberDisplay()
            ROUTING_NUMBER -> transaction.routingNumberDisplay()
            CREATED_DATE -> transaction.dateCreatedDisplay()
            AVAILABLE_DATE -> transaction.dateAvailableDisplay()
            SETTLED_DATE -> transaction.dateSettledDisplay()
            VOIDED_DATE -> transaction.dateVoidedDisplay()
            CHECK_FRONT -> transaction.frontCheckImageData()
            CHECK_BACK -> transaction.backCheckImageData()
        }.orEmpty()
    }
}

@Preview
@Composable
fun ConsumerBankingTransactionDetailItem_Example_Preview() {
    GustoTheme {
        Column {
            // Only entries with a title render, so the preview shows eleven titles and skips the
            // two check-image entries.
            ConsumerBankingTransactionDetailItem.entries.forEach { item ->
                item.titleRes?.let { Text(text = stringResource(it)) }
            }
        }
    }
}
