/*
 * Already-handled transaction risk error, created with isUnexpectedError false.
 */
package com.telmedor.risk.model

class AlreadyHandledTransactionThrowable(
    message: String,
    responseCode: Int
) : RiskThrowable(message, responseCode, isUnexpectedError = false)
