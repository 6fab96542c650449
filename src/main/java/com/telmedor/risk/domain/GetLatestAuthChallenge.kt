/*
 * Contract for fetching the current push auth challenge, wrapped in a Result.
 */
package com.telmedor.risk.domain

import com.telmedor.money.data.service.LatestMobilePushAuthTransactionQuery

internal interface GetLatestAuthChallenge {
    suspend operator fun invoke(): Result<LatestMobilePushAuthTransactionQuery.LatestMobilePushAuthTransaction?>
}
