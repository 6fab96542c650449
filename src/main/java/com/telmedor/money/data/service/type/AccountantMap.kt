/*
 * A map-backed read-only view of Accountant data, used as an authorization principal.
 */
package com.telmedor.money.data.service.type

/**
 * All map reads go straight to the wrapped fields map.
 */
class AccountantMap(
  private val __fields: Map<String, Any?>,
) : AuthorizationPrincipalMap, Map<String, Any?> by __fields
