/*
 * Maps a user-facing banking error fragment to the domain ConsumerBankingUserError, keeping only
 * its message and suggestion.
 */
package com.telmedor.money.banking.data.fragmentConversions

import com.telmedor.money.banking.domain.entities.ConsumerBankingUserError
import com.telmedor.money.data.service.fragment.ConsumerBankingUserErrorFields

fun ConsumerBankingUserErrorFields.toUserError() = ConsumerBankingUserError(
    message = message,
    suggestion = suggestion,
)
