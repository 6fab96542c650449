package com.telmedor.money.pay.paystubs.model

/**
 * Item to show when there are no paychecks.
 */
object NoPaychecksUI : PaychecksListItem
