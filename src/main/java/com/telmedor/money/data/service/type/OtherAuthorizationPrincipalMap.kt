/*
 * Exposes a field map as an AuthorizationPrincipalMap, delegating every Map call to it.
 */
package com.telmedor.money.data.service.type

class OtherAuthorizationPrincipalMap(
    __fields: Map<String, Any?>,
) : AuthorizationPrincipalMap, Map<String, Any?> by __fields
