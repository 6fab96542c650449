/*
 * Contract for sending an approve, reject or cancel decision for one transaction uuid and getting
 * back the resulting status.
 */
package com.telmedor.risk.domain

import com.telmedor.money.data.service.type.MobilePushAuthStatus

internal interface UpdatePushAuthUseCase {
    suspend operator fun invoke(
        uuid: String,
        operation: AuthChallengeOperation
    ): Result<MobilePushAuthStatus>
}
