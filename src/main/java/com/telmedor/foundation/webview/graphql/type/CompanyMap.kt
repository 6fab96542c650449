/*
 * Company field map that can be used as an AuditTrailImpactedObjectMap, with every Map call
 * delegated to __fields.
 */
package com.telmedor.foundation.webview.graphql.type

public class CompanyMap(
  __fields: Map<String, Any?>,
) : AuditTrailImpactedObjectMap, Map<String, Any?> by __fields
