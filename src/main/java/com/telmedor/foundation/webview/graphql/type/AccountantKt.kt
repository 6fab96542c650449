/*
 * Creates an AccountantBuilder with the scope's scalar adapters, runs block on it, and builds the
 * map.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

public inline fun BuilderScope.buildAccountant(block: AccountantBuilder.() -> Unit): AccountantMap = AccountantBuilder(customScalarAdapters).apply(block).build()
