package com.telmedor.expenses.vm

import com.telmedor.foundation.observability.logging.Log
import kotlinx.coroutines.flow.update

private suspend fun EditExpenseViewModel.setExpenseReceipt(url: String?) {
    if (url == null) {
        Log.d("Setting receipt URL: null")
        return
    }

    Log.d("Setting receipt URL: $url")

    // If parsing fails, the receipt content becomes null.
    val content = parseFileContentUseCase(url, false).getOrNull()

    // receiptOcrPayload is cleared so OCR data from an earlier receipt is not kept with this one.
    _editableExpenseUI.update { it.copy(receiptContent = content, receiptOcrPayload = null) }
}
