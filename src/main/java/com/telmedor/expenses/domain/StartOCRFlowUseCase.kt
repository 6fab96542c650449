package com.telmedor.expenses.domain

import com.telmedor.expenses.domain.model.OCREvent

/** Starts an OCR-to-expense flow, yielding the resulting [OCREvent]. */
interface StartOCRFlowUseCase {
    /**
     * Each call yields one OCREvent, or a failure, wrapped in a Result.
     */
    suspend operator fun invoke(): Result<OCREvent?>
}
