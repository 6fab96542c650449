/*
 * Domain form fields as a sealed hierarchy of four inputs, each with its own mutable value. The
 * validation errors of all kinds share the ValidationError interface. InputValidationError applies
 * to any input, while text and select inputs add their own enums, so one check can return any of
 * them as a single type.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/** A field of a form message; the form's UI writes the user's entry into [value]s of its subclasses. */
sealed class Input {
    abstract val id: String
    /**
     * A TitleItem, where the stored DatabaseInput keeps the label as a String.
     */
    abstract val label: TitleItem
    /**
     * Nullable, so null and false are distinct values.
     */
    abstract val required: Boolean?

    enum class InputType { SelectInput, OptionPickerInput, DatePickerInput, TextInput }

    /** Why an input's entry is not accepted. */
    sealed interface ValidationError

    enum class InputValidationError : ValidationError { Required }

    /**
     * Every setting defaults to null. value is a var inside a data class, so setting it changes
     * equals and hashCode. Don't keep an input in a hash-based set, or use it as a map key, while
     * it is being edited.
     */
    data class TextInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean? = null,
        val textInputType: TextInputType? = null,
        val placeholder: String? = null,
        val prefixText: String? = null,
        val maximumCharacterCount: Int? = null,
        val textContentType: TextContentType? = null,
        val keyboardType: TextKeyboardType? = null,
        var value: String? = null,
    ) : Input() {
        /**
         * Text-only errors; they sit beside InputValidationError.Required as ValidationError
         * values.
         */
        enum class TextInputValidationError : ValidationError { EmailAddress, MaxCharacters, URL }

        enum class TextInputType { Singleline, Multiline }

        enum class TextContentType {
            Name, NamePrefix, GivenName, MiddleName, FamilyName, NameSuffix, Nickname, JobTitle,
            OrganizationName, Location, FullStreetAddress, StreetAddressLine1, StreetAddressLine2,
            AddressCity, AddressState, AddressCityAndState, Sublocality, CountryName, PostalCode,
            TelephoneNumber, EmailAddress, URL, CreditCardNumber, Username, Password, NewPassword,
            OneTimeCode,
        }

        /**
         * DatabaseTextInput stores this enum and the two above as nullable fields of its own.
         */
        enum class TextKeyboardType {
            Default, AsciiCapable, NumbersAndPunctuation, URL, NumberPad, PhonePad, NamePhonePad,
            EmailAddress, DecimalPad, Twitter, WebSearch,
        }
    }

    /** A list of options of which one ([multipleSelection] false) or several are picked. */
    data class SelectInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean? = null,
        val optionItems: List<OptionItem>,
        val multipleSelection: Boolean,
        var value: List<OptionItem> = emptyList(),
    ) : Input() {
        /**
         * The select-only error, kept apart from InputValidationError.Required.
         */
        enum class SelectInputValidationError : ValidationError { RequiredOneOrMore }
    }

    /** One option picked from its list. */
    data class OptionPickerInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean? = null,
        val optionItems: List<OptionItem>,
        var value: OptionItem? = null,
    ) : Input()

    /** A date, kept as text in [dateFormat]. */
    data class DatePickerInput(
        override val id: String,
        override val label: TitleItem,
        override val required: Boolean? = null,
        val dateFormat: String? = null,
        var value: String? = null,
    ) : Input()
}
