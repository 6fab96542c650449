package com.telmedor.money.banking.directDeposit.model

/**
 * Identifies one of the percentage input fields.
 */
enum class PercentageInputField {
    GUSTO, // The Gusto percentage field
    EXTERNAL, // The External percentage field
}
