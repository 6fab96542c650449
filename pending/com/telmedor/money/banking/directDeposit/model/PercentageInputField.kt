package com.telmedor.money.banking.directDeposit.model

/**
 * Identifies one of the percentage input fields.
 */
internal enum class PercentageInputField {
    GUSTO, // The Gusto percentage field
    EXTERNAL, // The External percentage field
}
