/*
 * Names financial products, each with an analytics label and a numeric value.
 */
package com.telmedor.money.enrollment.model

enum class FinancialProduct (val analyticsName: String, val value: Int){
    DEBIT(analyticsName = "DEBIT", value = 2),
    SAVINGS(analyticsName = "SAVINGS", value = 1),
    UNKNOWN(analyticsName = "UNKNOWN", value = 0);
    companion object {
        /**
         * Matches the enum name exactly, so any other string, for example "debit", yields UNKNOWN.
         */
        fun fromValue(strValue: String): FinancialProduct =
            entries.find { it.name == strValue } ?: UNKNOWN
    }
}
