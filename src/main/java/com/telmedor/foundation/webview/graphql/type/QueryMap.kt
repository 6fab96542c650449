/*
 * Read-only map of root Query fields that delegates every lookup to the given map.
 */
package com.telmedor.foundation.webview.graphql.type

import kotlin.collections.Map

class QueryMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
