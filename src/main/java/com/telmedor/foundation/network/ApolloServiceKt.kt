/*
 * Adds callback-style wrappers around ApolloService: each awaits the suspend member call,
 * destructures the NetworkResult into code, data and error, and passes them to the callback on the
 * same coroutine.
 */
@file:JvmName("ApolloServiceKt")

package com.telmedor.foundation.network

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query

suspend fun <D : Query.Data> ApolloService.query(
    query: Query<D>,
    useAuthentication: Boolean = true,
    useCookies: Boolean = false,
    cachePolicy: ApolloCachePolicy = ApolloCachePolicy.NETWORK_ONLY,
    timeout: Long? = null,
    callback: (code: Int, data: D?, error: Throwable?) -> Unit
) {
    // Member functions win over extensions, so this five-argument call reaches the interface
    // method rather than recursing into this wrapper.
    val (code, data, error) = query(query, useAuthentication, useCookies, cachePolicy, timeout)
    callback(code, data, error)
}

suspend fun <D : Mutation.Data> ApolloService.mutate(
    mutation: Mutation<D>,
    useAuthentication: Boolean = true,
    useCookies: Boolean = false,
    timeout: Long? = null,
    callback: (code: Int, data: D?, error: Throwable?) -> Unit
) {
    val (code, data, error) = mutate(mutation, useAuthentication, useCookies, timeout)
    callback(code, data, error)
}
