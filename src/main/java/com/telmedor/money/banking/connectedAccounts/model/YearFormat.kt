/*
 * Holds the date patterns MonthAndYear uses to parse and print years.
 */
package com.telmedor.money.banking.connectedAccounts.model

enum class YearFormat(val pattern: String) {
    TWO_DIGIT("yy"),
    FOUR_DIGIT("yyyy")
}
