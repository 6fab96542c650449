/*
 * Contract for streaming the profile information query result wrapped in a RepoResult.
 */
package com.telmedor.profile.model

import com.telmedor.foundation.model.RepoResult
import com.telmedor.money.data.service.ProfileInformationQuery
import kotlinx.coroutines.flow.Flow

interface UserProfileRepository {
    fun getProfileInfo(): Flow<RepoResult<ProfileInformationQuery.Data>>
}
