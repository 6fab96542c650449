/*
 * Presents a field map as an AuthorizationPrincipalMap, and all Map calls go to that map.
 */
package com.telmedor.foundation.webview.graphql.type

public class OtherAuthorizationPrincipalMap(
  __fields: Map<String, Any?>,
) : AuthorizationPrincipalMap, Map<String, Any?> by __fields
