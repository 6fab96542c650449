/*
 * Exposes the perks query data and card activation as Flows of RepoResult; getInfo emits the raw
 * query type, which asGlicRxInfo converts.
 */
package com.telmedor.money.perks.model

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.GlicRxInfoQuery
import kotlinx.coroutines.flow.Flow

interface GlicRxRepository {
    fun getInfo(): Flow<RepoResult<GlicRxInfoQuery.MembersPerks>>
    fun activateCard(): Flow<RepoResult<Boolean>>
}
