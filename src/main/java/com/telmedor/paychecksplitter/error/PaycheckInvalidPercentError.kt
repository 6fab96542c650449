package com.telmedor.paychecksplitter.error

/**
 * Thrown when a percentage input is invalid
 */
class PaycheckInvalidPercentError : Throwable()
