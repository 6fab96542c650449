package com.telmedor.money.debit.view.overview

import com.telmedor.money.banking.domain.entities.accounts.AccountLockType
import com.telmedor.money.debit.model.DebitCardInfoUI

/**
 * Only customer and system locks count. Every other lock type returns false.
 */
internal fun DebitCardInfoUI.isAccountLocked(): Boolean {
    return this.accountLockInfo.type == AccountLockType.CUSTOMER_LOCKED ||
        this.accountLockInfo.type == AccountLockType.SYSTEM_LOCKED
}
