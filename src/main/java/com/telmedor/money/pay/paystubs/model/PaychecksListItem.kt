package com.telmedor.money.pay.paystubs.model

/**
 * Common type of all items rendered in the paychecks list.
 */
interface PaychecksListItem
