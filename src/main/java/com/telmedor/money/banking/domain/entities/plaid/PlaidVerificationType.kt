/*
 * Converts the data-service verification type into the matching domain enum through the companion
 * `from()`.
 */
package com.telmedor.money.banking.domain.entities.plaid

import com.telmedor.money.data.service.type.PlaidVerificationType as GustoPlaidVerificationType

enum class PlaidVerificationType {
    AUTOMATIC, INSTANT, MANUAL, UNKNOWN;

    companion object {
        /**
         * The argument is non-null, and UNKNOWN__ maps to UNKNOWN. With no else branch, any new
         * server case breaks compilation here.
         */
        fun from(serverVerificationType: GustoPlaidVerificationType): PlaidVerificationType {
            return when (serverVerificationType) {
                GustoPlaidVerificationType.AUTOMATIC -> AUTOMATIC
                GustoPlaidVerificationType.INSTANT -> INSTANT
                GustoPlaidVerificationType.MANUAL -> MANUAL
                GustoPlaidVerificationType.UNKNOWN__ -> UNKNOWN
            }
        }
    }

}
