/*
 * Presents the built Accountant fields as a map by delegation, usable wherever an
 * AuthorizationPrincipalMap is expected.
 */
package com.telmedor.foundation.webview.graphql.type

public class AccountantMap(
    __fields: Map<String, Any?>,
) : AuthorizationPrincipalMap, Map<String, Any?> by __fields
