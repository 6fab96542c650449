/*
 * Abstracts a suspendable scan whose successful Result may hold no event.
 */
package com.telmedor.expenses.domain.model

interface OCRDataSource {
    suspend fun scan(): Result<OCREvent?>
}
