package com.telmedor.paychecksplitter.error

/**
 * Thrown when an amount input is invalid
 */
class PaycheckInvalidAmountError : Throwable()
