/*
 * Declares the suspend GraphQL entry points; both return a NetworkResult, default to authenticated
 * requests without cookies, and leave timeout null unless a caller sets it.
 */
package com.telmedor.foundation.network

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

interface ApolloService : BaseNetworkService {

    /**
     * Only queries accept a cache policy, and it defaults to network-only.
     */
    suspend fun <D : Query.Data> query(
        query: Query<D>,
        useAuthentication: Boolean = true,
        useCookies: Boolean = false,
        cachePolicy: ApolloCachePolicy = ApolloCachePolicy.NETWORK_ONLY,
        timeout: Long? = null,
    ): NetworkResult<D>

    suspend fun <D : Mutation.Data> mutate(
        mutation: Mutation<D>,
        useAuthentication: Boolean = true,
        useCookies: Boolean = false,
        timeout: Long? = null
    ): NetworkResult<D>
}
