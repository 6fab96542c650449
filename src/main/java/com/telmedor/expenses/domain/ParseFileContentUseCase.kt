/*
 * Contract for turning a receipt file URL into ReceiptContent, wrapped in a Result.
 */
package com.telmedor.expenses.domain

import com.telmedor.expenses.domain.model.ReceiptContent

interface ParseFileContentUseCase {
    suspend operator fun invoke(
        url: String,
        isOCR: Boolean,
    ): Result<ReceiptContent>
}
