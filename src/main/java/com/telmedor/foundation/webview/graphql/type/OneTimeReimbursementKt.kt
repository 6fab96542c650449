/*
 * Creates a builder with the scope's adapters, runs the block on it, then builds.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.BuilderScope

inline fun BuilderScope.buildOneTimeReimbursement(block: OneTimeReimbursementBuilder.() -> Unit):
    OneTimeReimbursementMap = OneTimeReimbursementBuilder(customScalarAdapters).apply(block).build()
