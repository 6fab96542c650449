package com.salesforce.android.smi.network.data.domain.prechat

/** A value the user gives, or the app fills in, on a pre-chat form. */
interface FormField {
    var userInput: String
    var errorType: PreChatErrorType
}

enum class PreChatFieldType { Text, Email, Number, Phone, Checkbox, ChoiceList }

enum class PreChatErrorType { None, RequiredField, EmailFormat, NumberFormat, PhoneFormat, RequiresTermsAccepted }

data class PreChatLabels(val display: String)

/** A pre-chat field of a deployment; the app sets [userInput] on the hidden ones. */
interface PreChatField : FormField {
    val name: String
    val order: Int
    val labels: PreChatLabels
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
    val isHidden: Boolean
}

data class InternalPreChatField(
    override val name: String,
    override val order: Int = 0,
    override val labels: PreChatLabels = PreChatLabels(name),
    override val type: PreChatFieldType = PreChatFieldType.Text,
    override val required: Boolean = false,
    override val maxLength: Int = 0,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override val isHidden: Boolean = false,
) : PreChatField
