/*
 * Converts the server's debit card lock status into a domain enum, dropping the _LOCK suffix from
 * each locked state.
 */
package com.telmedor.money.banking.domain.entities.accounts

import com.telmedor.money.data.service.type.DebitCardLockStatus

enum class CardLockStatus {
    ADMIN_REVERSIBLE,
    PERMANENT,
    REVERSIBLE,
    UNLOCKED,
    UNKNOWN,
    ;

    companion object {
        fun from(serverLockType: DebitCardLockStatus): CardLockStatus {
            return when (serverLockType) {
                DebitCardLockStatus.ADMIN_REVERSIBLE_LOCK -> ADMIN_REVERSIBLE
                DebitCardLockStatus.PERMANENT_LOCK -> PERMANENT
                DebitCardLockStatus.REVERSIBLE_LOCK -> REVERSIBLE
                DebitCardLockStatus.UNLOCKED -> UNLOCKED
                // Only UNKNOWN__ maps to UNKNOWN. There is no else branch, so a new server status
                // must be mapped before this compiles.
                DebitCardLockStatus.UNKNOWN__ -> UNKNOWN
            }
        }
    }
}
