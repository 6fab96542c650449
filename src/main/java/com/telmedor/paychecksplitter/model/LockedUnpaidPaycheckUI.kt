/*
 * Turns a locked unpaid paycheck from either of two accounts queries into display strings: a short
 * formatted date and a USD currency amount. Both overloads do the same mapping.
 */
package com.telmedor.paychecksplitter.model

import com.telmedor.foundation.util.extensions.asStringDate
import com.telmedor.foundation.util.extensions.currencyUSDString
import com.telmedor.money.data.service.PaycheckSplitterAccountsQuery
import com.telmedor.money.data.service.PaycheckSplitterMemberAccountsQuery

data class LockedUnpaidPaycheckUI(
    val checkDate: String,
    val checkAmount: String,
) {
    companion object {
        /**
         * A null checkAmount gives a null result. If asStringDate returns null, the raw checkDate
         * string is kept. Otherwise the pattern gives an abbreviated weekday, an abbreviated month
         * and an unpadded day.
         */
        fun from(network: PaycheckSplitterMemberAccountsQuery.LockedUnpaidPaycheck): LockedUnpaidPaycheckUI? = network.checkAmount?.let {
            LockedUnpaidPaycheckUI(
                checkDate = network.checkDate.asStringDate(toFormat = "EEE, MMM d") ?: network.checkDate,
                checkAmount = it.currencyUSDString(),
            )
        }

        /**
         * Same mapping for the other query's type, so any formatting change must be made in both
         * overloads.
         */
        fun from(network: PaycheckSplitterAccountsQuery.LockedUnpaidPaycheck): LockedUnpaidPaycheckUI? = network.checkAmount?.let {
            LockedUnpaidPaycheckUI(
                checkDate = network.checkDate.asStringDate(toFormat = "EEE, MMM d") ?: network.checkDate,
                checkAmount = it.currencyUSDString(),
            )
        }
    }
}
