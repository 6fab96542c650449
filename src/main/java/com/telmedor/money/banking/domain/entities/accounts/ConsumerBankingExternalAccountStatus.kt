/*
 * Mirrors the server's external account status as a domain enum, so code above the data layer
 * works with this type instead of the service type.
 */
package com.telmedor.money.banking.domain.entities.accounts

enum class ConsumerBankingExternalAccountStatus {
    ARCHIVED,
    DENIED,
    EXPIRED,
    UNVERIFIED,
    VERIFIED,
    VERIFY_LOCKED,
    UNKNOWN,
    ;

    companion object {
        /**
         * The when has no else branch, so it must name every server constant; if the server enum
         * gains a constant, this stops compiling until that constant is mapped here.
         */
        fun from(
            serverStatus: com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus,
        ) = when (serverStatus) {
            com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus.ARCHIVED -> ARCHIVED
            com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus.DENIED -> DENIED
            com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus.EXPIRED -> EXPIRED
            com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus.UNVERIFIED -> UNVERIFIED
            com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus.VERIFIED -> VERIFIED
            com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus.VERIFY_LOCKED -> VERIFY_LOCKED
            // The server's UNKNOWN__ maps to plain UNKNOWN, the only name that differs between the
            // two enums.
            com.telmedor.money.data.service.type.ConsumerBankingExternalAccountStatus.UNKNOWN__ -> UNKNOWN
        }
    }
}
