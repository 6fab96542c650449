/*
 * Holds TaxAuthorizationForm data as a BaseFormMap, forwarding Map calls to its fields.
 */
package com.telmedor.money.data.service.type

@Suppress("KotlinRedundantDiagnosticSuppress", "SuspiciousCollectionReassignment")
class TaxAuthorizationFormMap(
  __fields: Map<String, Any?>,
) : BaseFormMap, Map<String, Any?> by __fields
