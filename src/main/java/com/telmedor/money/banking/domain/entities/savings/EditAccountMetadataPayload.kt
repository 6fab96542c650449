/*
 * Reports whether an account metadata edit succeeded, plus any errors.
 */
package com.telmedor.money.banking.domain.entities.savings

import com.telmedor.money.banking.domain.entities.ConsumerBankingError

data class EditAccountMetadataPayload(
    val errors: List<ConsumerBankingError>?,
    val success: Boolean
)
