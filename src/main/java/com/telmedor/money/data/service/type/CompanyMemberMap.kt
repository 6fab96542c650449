/*
 * Wraps built company member fields as a map that also satisfies three interface types.
 */
package com.telmedor.money.data.service.type

class CompanyMemberMap(
  __fields: Map<String, Any?>,
) : AuthorizationPrincipalMap, AuditTrailImpactedObjectMap, DelegatedPrincipalOwnerMap,
    Map<String, Any?> by __fields
