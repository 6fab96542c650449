/*
 * Maps the data-service pending-account verification status onto a domain enum with matching cases
 * through the companion `from()`, so callers work with the domain type instead of the server type.
 */
package com.telmedor.money.banking.domain.entities.plaid

import com.telmedor.money.data.service.type.PendingExternalAccountVerificationStatus as GustoPendingExternalAccountVerificationStatus

enum class PendingExternalAccountVerificationStatus {
    EXPIRED, FAILED, PENDING, LOGIN_REQUIRED, UNKNOWN;

    companion object {
        /**
         * Every input yields a non-null status, because the server's UNKNOWN__ value and a null
         * argument both become UNKNOWN. The `when` has no else branch, so a new server case would
         * stop this from compiling until it is mapped.
         */
        fun from(serverVerificationStatus: GustoPendingExternalAccountVerificationStatus?): PendingExternalAccountVerificationStatus {
            return when (serverVerificationStatus) {
                GustoPendingExternalAccountVerificationStatus.EXPIRED -> EXPIRED
                GustoPendingExternalAccountVerificationStatus.FAILED -> FAILED
                GustoPendingExternalAccountVerificationStatus.PENDING -> PENDING
                GustoPendingExternalAccountVerificationStatus.LOGIN_REQUIRED -> LOGIN_REQUIRED
                GustoPendingExternalAccountVerificationStatus.UNKNOWN__, null -> UNKNOWN
            }
        }
    }

}
