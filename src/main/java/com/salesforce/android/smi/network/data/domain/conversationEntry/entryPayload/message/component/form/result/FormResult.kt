package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** What became of a sent form: the records it made, or why it failed. */
sealed class FormResult {
    data class FormRecordsResult(val recordIds: List<String>) : FormResult()

    data class FormErrorResult(val errorType: FormError.ErrorType) : FormResult()
}
