/*
 * Holds a round-up savings status whose pause reason and type may each be null.
 */
package com.telmedor.money.banking.domain.entities.roundUpSavings

import com.telmedor.money.data.service.type.RoundUpSavingsPausedType
import com.telmedor.money.data.service.type.RoundUpSavingsStatusType

data class RoundUpSavingsStatus(
    val pauseReason: RoundUpSavingsPausedType?,
    val type: RoundUpSavingsStatusType?
)
