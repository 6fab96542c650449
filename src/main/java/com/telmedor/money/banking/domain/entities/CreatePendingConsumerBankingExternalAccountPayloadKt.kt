/*
 * Turns the pending-account mutation response into
 * CreatePendingConsumerBankingExternalAccountPayload, and JvmName fixes the class name Java
 * callers use for this top-level function.
 */
@file:JvmName("CreatePendingConsumerBankingExternalAccountPayloadKt")

package com.telmedor.money.banking.domain.entities

import com.telmedor.money.data.service.ConsumerBankingCreatePendingAccountMutation

@Throws
fun ConsumerBankingCreatePendingAccountMutation.Data.parseDomainModel(): CreatePendingConsumerBankingExternalAccountPayload {
    // A null createPendingConsumerBankingExternalAccount result throws a Throwable rather than
    // returning a payload, while a present result is always mapped, even when success is false.
    return (createPendingConsumerBankingExternalAccount
        ?: throw Throwable(""))
        .let {
            // The link token object is reduced to its token string, and each error's fields
            // fragment becomes a ConsumerBankingError. A null account or a null error list stays
            // null.
            CreatePendingConsumerBankingExternalAccountPayload(
                success = it.success,
                pendingExternalAccount = it.pendingExternalAccount?.let { account ->
                    PendingConsumerBankingExternalAccount(
                        id = account.id,
                        nickname = account.nickname,
                        plaidAccountId = account.plaidAccountId,
                        plaidLinkToken = account.plaidLinkToken.token,
                        plaidVerificationType = account.plaidVerificationType,
                        verificationStatus = account.verificationStatus
                    )
                },
                errors = it.errors?.map { error ->
                    error.consumerBankingErrorFields.let { fields ->
                        ConsumerBankingError(
                            code = fields.code,
                            message = fields.message
                        )
                    }
                }
            )
        }
}
