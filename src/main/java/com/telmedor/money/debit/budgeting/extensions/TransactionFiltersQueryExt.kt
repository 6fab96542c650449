/*
 * Reads the date and category filter lists from a debit transaction-filters query result,
 * returning null when any link from customer down to the filter list is missing.
 */
package com.telmedor.money.debit.budgeting.extensions

import com.telmedor.money.data.service.DebitTransactionFiltersQuery
import com.telmedor.money.data.service.fragment.TransactionFilterCategories
import com.telmedor.money.data.service.fragment.TransactionFilterDates

val DebitTransactionFiltersQuery.Data.filterDates: TransactionFilterDates.TransactionFilters?
    get() {
        return consumerBankingCustomer?.account?.transactionFilterDates?.transactionFilters
    }

val DebitTransactionFiltersQuery.Data.filterCategories: TransactionFilterCategories.TransactionFilters?
    get() {
        return consumerBankingCustomer?.account?.transactionFilterCategories?.transactionFilters
    }
