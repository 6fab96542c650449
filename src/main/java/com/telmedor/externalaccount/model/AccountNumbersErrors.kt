/*
 * Holds the per-field account number errors; if either field is non-null, the form has errors.
 */
package com.telmedor.externalaccount.model

data class AccountNumbersErrors(
    val accountNumber: FormError?,
    val accountNumberConfirmation: FormError?,
) {
    val hasErrors: Boolean
        get() = accountNumber != null || accountNumberConfirmation != null
}
