package com.telmedor.money.pay.paystubs.model

/**
 * One row in the paychecks list. Its month and year decide where the month headers go, and state
 * can change after creation.
 */
data class PayStubListItemUI(
    val id: String,
    val variant: PayUIVariant,

    /** A string to display in the list of the date that the paycheck was deposited */
    val dateLabel: String,

    /** three letter abbreviation for the listing in the view header */
    val month: String,
    val year: String,

    /** Paycheck amount */
    val amount: Double,

    /** Designator of which stage the listing is in after user's most recent push */
    var state: RowState,
) : PaychecksListItem
