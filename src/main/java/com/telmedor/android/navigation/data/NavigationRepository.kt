/*
 * Declares the suspend contract for loading the current user's tab bar status data.
 */
package com.telmedor.android.navigation.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.money.data.service.UserTabBarStatusQuery

interface NavigationRepository {
    suspend fun getTabBarStatusForUser(): RepoResource<UserTabBarStatusQuery.Data>
}
