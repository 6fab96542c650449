/*
 * Wraps the two kinds of form reply as MessageFormat variants, and each reports a fixed
 * FormResponseFormatType through formatType. The Inputs variant carries the Input values as a
 * list, while the Result variant carries a FormResult, which holds either record ids or an error
 * type.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/** A reply to a form message: the user's inputs as sent, then the form's result. */
sealed class FormResponseFormat : MessageFormat {
    enum class FormResponseFormatType : MessageFormat.FormatType { Inputs, Result }

    data class InputsFormResponseFormat(val inputs: List<Input>) : FormResponseFormat() {
        override val formatType: MessageFormat.FormatType get() = FormResponseFormatType.Inputs
    }

    data class ResultFormResponseFormat(val result: FormResult) : FormResponseFormat() {
        override val formatType: MessageFormat.FormatType get() = FormResponseFormatType.Result
    }
}
