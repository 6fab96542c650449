/*
 * Provides one shared Apollo adapter registry, built empty with no custom scalar adapters
 * registered.
 */
package com.telmedor.foundation.webview.graphql.type

import com.apollographql.apollo.api.CustomScalarAdapters

val __CustomScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Builder().build()
