/*
 * Marks field maps that can fill an AuthorizationPrincipal union position.
 */
package com.telmedor.foundation.webview.graphql.type

public interface AuthorizationPrincipalMap : Map<String, Any?>
