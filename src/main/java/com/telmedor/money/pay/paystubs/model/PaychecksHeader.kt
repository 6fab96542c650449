package com.telmedor.money.pay.paystubs.model

/**
 * Month-and-year header row between paychecks in the paychecks list.
 */
data class PaychecksHeader(val text: String) : PaychecksListItem
