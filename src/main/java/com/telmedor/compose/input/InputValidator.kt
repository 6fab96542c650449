package com.telmedor.compose.input

interface InputValidator {
    /**
     * @return true if the [value] is valid; this is called on every value change - attention to
     *  performance needs to be taken into account
     */
    fun validateValue(value: String): Boolean

    /**
     * Suggest a maximum string length for input that matches the validators rules, [String.length]
     * is sufficient for most cases.
     */
    fun maxInputLength(): Int { return Int.MAX_VALUE }
}
