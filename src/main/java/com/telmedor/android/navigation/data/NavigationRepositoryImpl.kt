/*
 * Implements the repository by running a UserTabBarStatusQuery through the injected ApolloService
 * and returning its RepoResource result. No state is kept here.
 */
package com.telmedor.android.navigation.data

import com.telmedor.foundation.model.RepoResource
import com.telmedor.foundation.network.ApolloService
import com.telmedor.foundation.network.networkLayerExt.queryAndUnpackData
import com.telmedor.money.data.service.UserTabBarStatusQuery

class NavigationRepositoryImpl(private val apolloService: ApolloService) : NavigationRepository {
    override suspend fun getTabBarStatusForUser(): RepoResource<UserTabBarStatusQuery.Data> {
        // A new query object is built on each call, and the result is returned without mapping it
        // into badge entities.
        return apolloService.queryAndUnpackData(UserTabBarStatusQuery())
    }
}
