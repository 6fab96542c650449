package com.salesforce.android.smi.network.data.domain.prechat

/** A value the user gives, or the app fills in, on a pre-chat form. */
interface FormField {
    var userInput: String
    var errorType: PreChatErrorType

    /** The rule the current input breaks, or [PreChatErrorType.None]. */
    fun validate(): PreChatErrorType = PreChatErrorType.None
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

    /** Hidden fields are the app's to fill in, not the user's. */
    fun isEditable(): Boolean = !isHidden

    /** A required field needs input; given input must fit the field's type. */
    override fun validate(): PreChatErrorType {
        val input = userInput.trim()
        return when {
            input.isEmpty() -> if (required) PreChatErrorType.RequiredField else PreChatErrorType.None
            type == PreChatFieldType.Email && !EMAIL.matches(input) -> PreChatErrorType.EmailFormat
            type == PreChatFieldType.Number && input.toDoubleOrNull() == null -> PreChatErrorType.NumberFormat
            type == PreChatFieldType.Phone && (!PHONE.matches(input) || input.count { it.isDigit() } < MIN_PHONE_DIGITS) ->
                PreChatErrorType.PhoneFormat
            type == PreChatFieldType.Checkbox && required && input != "true" -> PreChatErrorType.RequiredField
            else -> PreChatErrorType.None
        }
    }
}

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
private val PHONE = Regex("\\+?[0-9 ()\\-.]+")
private const val MIN_PHONE_DIGITS = 7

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
