/*
 * Tells suggested and custom autofund amounts apart, with UNKNOWN for anything else.
 */
package com.telmedor.android.savings.model

enum class SavingsAutofundType {
    SUGGESTED_AMOUNT, CUSTOM_AMOUNT, UNKNOWN
}
