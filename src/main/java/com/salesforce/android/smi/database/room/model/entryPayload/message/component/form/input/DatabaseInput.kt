/*
 * Stored form fields as a sealed set of three variants: select, date picker and text. All of them
 * share section id, id, label, hint, required and inputType. Each variant defaults inputType to
 * its own Input.InputType value, so the stored type tag follows the subclass unless a caller
 * overrides it.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input

/** A stored form field, tied to the form section it belongs to. */
sealed class DatabaseInput {
    /**
     * A Long, the same type as DatabaseFormOptionItemCrossRef.parentSectionId.
     */
    abstract val parentSectionId: Long
    abstract val id: String
    /**
     * A plain String, where the domain Input keeps a TitleItem.
     */
    abstract val label: String
    abstract val hintText: String?
    abstract val required: Boolean?
    abstract val inputType: Input.InputType

    /**
     * Stores multipleSelection and a nullable selectedOptionIndex. The options themselves are not
     * fields of this row.
     */
    data class DatabaseSelectInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String?,
        override val required: Boolean?,
        val multipleSelection: Boolean,
        val selectedOptionIndex: Int?,
        override val inputType: Input.InputType = Input.InputType.SelectInput,
    ) : DatabaseInput()

    data class DatabaseDatePickerInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String?,
        override val required: Boolean?,
        val dateFormat: String?,
        val startDate: String?,
        val minimumDate: String?,
        val maximumDate: String?,
        override val inputType: Input.InputType = Input.InputType.DatePickerInput,
    ) : DatabaseInput()

    /**
     * Mirrors the settings of Input.TextInput but not its entered value.
     */
    data class DatabaseTextInput(
        override val parentSectionId: Long,
        override val id: String,
        override val label: String,
        override val hintText: String?,
        override val required: Boolean?,
        val textInputType: Input.TextInput.TextInputType?,
        val placeholder: String?,
        val prefixText: String?,
        val maximumCharacterCount: Int?,
        val textContentType: Input.TextInput.TextContentType?,
        val keyboardType: Input.TextInput.TextKeyboardType?,
        override val inputType: Input.InputType = Input.InputType.TextInput,
    ) : DatabaseInput()
}
