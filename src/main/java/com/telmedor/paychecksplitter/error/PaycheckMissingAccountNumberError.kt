package com.telmedor.paychecksplitter.error

/**
 * Thrown when an account number is missing
 * */
class PaycheckMissingAccountNumberError : Throwable()
