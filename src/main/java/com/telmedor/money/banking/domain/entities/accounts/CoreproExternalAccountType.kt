/*
 * Maps the server's external account type to a domain enum by turning its capitalized constants
 * into upper-case values.
 */
package com.telmedor.money.banking.domain.entities.accounts

enum class CoreproExternalAccountType {
    CHECKING,
    PREPAID,
    SAVINGS,
    UNKNOWN,
    ;

    companion object {
        fun from(
            serverType: com.telmedor.money.data.service.type.CoreproExternalAccountType,
        ) = when (serverType) {
            com.telmedor.money.data.service.type.CoreproExternalAccountType.Checking -> CHECKING
            com.telmedor.money.data.service.type.CoreproExternalAccountType.Prepaid -> PREPAID
            com.telmedor.money.data.service.type.CoreproExternalAccountType.Savings -> SAVINGS
            // UNKNOWN__ maps to UNKNOWN. The when has no else, so a new server constant must be
            // added here before this compiles.
            com.telmedor.money.data.service.type.CoreproExternalAccountType.UNKNOWN__ -> UNKNOWN
        }
    }
}
