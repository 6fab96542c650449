/*
 * Backup-method-in-progress risk error, created with isUnexpectedError false.
 */
package com.telmedor.risk.model

class BackupMethodInProgressThrowable(
    message: String,
    responseCode: Int
) : RiskThrowable(message, responseCode, isUnexpectedError = false)
