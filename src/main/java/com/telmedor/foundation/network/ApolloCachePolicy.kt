/*
 * Maps each cache policy one-to-one onto Apollo's HttpFetchPolicy, so callers pick a policy
 * without depending on Apollo types.
 */
package com.telmedor.foundation.network

import com.apollographql.apollo.cache.http.HttpFetchPolicy

enum class ApolloCachePolicy {
    CACHE_FIRST,
    CACHE_ONLY,
    NETWORK_FIRST,

    /**
     * [NETWORK_ONLY] is the **default** behaviour and only hits the network
     */
    NETWORK_ONLY,
    ;

    /**
     * The when is exhaustive, so adding a constant stops compilation until it is mapped here.
     */
    fun httpFetchPolicy() =
        when (this) {
            CACHE_FIRST -> HttpFetchPolicy.CacheFirst
            CACHE_ONLY -> HttpFetchPolicy.CacheOnly
            NETWORK_FIRST -> HttpFetchPolicy.NetworkFirst
            NETWORK_ONLY -> HttpFetchPolicy.NetworkOnly
        }
}
