/*
 * Exposes built SupportInfo fields by delegating all Map operations to them.
 */
package com.telmedor.foundation.webview.graphql.type

class SupportInfoMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
