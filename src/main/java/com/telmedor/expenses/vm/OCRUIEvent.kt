/*
 * Defines a closed set of OCR events, in which only Error carries data, a message string.
 */
package com.telmedor.expenses.vm

/**
 * UI events for OCR operations.
 */
sealed interface OCRUIEvent {
    data object Loading : OCRUIEvent
    data object Complete : OCRUIEvent
    data object Cancelled : OCRUIEvent
    data class Error(val message: String) : OCRUIEvent
    data object DownloadingReceipt : OCRUIEvent
}
