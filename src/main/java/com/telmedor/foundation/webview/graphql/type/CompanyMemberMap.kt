/*
 * CompanyMember field map that fits both AuthorizationPrincipal and AuditTrailImpactedObject
 * positions.
 */
package com.telmedor.foundation.webview.graphql.type

public class CompanyMemberMap(
  __fields: Map<String, Any?>,
) : AuthorizationPrincipalMap, AuditTrailImpactedObjectMap,
    Map<String, Any?> by __fields
