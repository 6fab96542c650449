/*
 * Fun interface mapping an external account ID to a flow of balance results, so a lambda can
 * implement it.
 */
package com.telmedor.android.banking.transfer.useCase

import com.telmedor.foundation.model.RepoResult
import kotlinx.coroutines.flow.Flow

fun interface ExternalAccountBalancePollingUseCase {
    operator fun invoke(externalAccountId: String): Flow<RepoResult<Double>>
}
