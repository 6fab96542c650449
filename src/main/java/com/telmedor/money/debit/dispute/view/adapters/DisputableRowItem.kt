/*
 * Defines the four row kinds of the disputable transaction list: a titled section top, a section
 * bottom, a load-more button and a transaction row. Each kind overrides equals to compare only
 * some of its fields.
 */
package com.telmedor.money.debit.dispute.view.adapters

import com.telmedor.money.debit.dispute.model.DisputableTransactionUI

sealed class DisputableRowItem {

    data class CardTop(val title: String) : DisputableRowItem() {
        override fun equals(other: Any?) = other is CardTop && other.title == title
        override fun hashCode() = title.hashCode()
    }

    object CardBottom : DisputableRowItem() {
        override fun equals(other: Any?) = other is CardBottom
    }

    data class LoadButton(val isLoading: Boolean = false) : DisputableRowItem() {
        override fun equals(other: Any?) = other is LoadButton && other.isLoading == isLoading
    }

    data class Transaction(
        val ui: DisputableTransactionUI,
        val isFirstItemOfMonth: Boolean
    ) : DisputableRowItem() {
        // Rows are considered equal when they show the same transaction in the same enabled state
        override fun equals(other: Any?) =
            other is Transaction && other.ui.id == ui.id && other.ui.isEnabled == ui.isEnabled

        /**
         * Hashes only the id, which stays consistent with equals because equal rows always share
         * an id; selection and month position affect neither.
         */
        override fun hashCode() = ui.id.hashCode()
    }
}
