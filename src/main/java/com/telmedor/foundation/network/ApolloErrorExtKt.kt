/*
 * Extracts a numeric status from a GraphQL error's extensions by walking into the nested response
 * map.
 */
@file:JvmName("ApolloErrorExtKt")

package com.telmedor.foundation.network

import com.apollographql.apollo.api.Error
import java.math.BigDecimal

/**
 * Only a status stored as BigDecimal converts; a missing level, a non-map value or another numeric
 * type gives null.
 */
fun Error.responseStatus(): Int? =
    response()?.let { response ->
        (response["status"] as? BigDecimal)?.toInt()
    }

@Suppress("UNCHECKED_CAST")
private fun Error.response() =
    extensions?.toMap()?.getMap("response")

@Suppress("UNCHECKED_CAST")
private fun Any?.toMap() =
    (this as? Map<String, Any?>)

private fun Map<String, Any?>.getMap(key: String) =
    get(key)?.toMap()
