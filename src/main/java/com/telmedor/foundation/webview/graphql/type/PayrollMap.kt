/*
 * Read-only map of Payroll fields, also typed as four other object-map interfaces.
 */
package com.telmedor.foundation.webview.graphql.type

import kotlin.collections.Map

class PayrollMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields, TransactionItemMap, PaymentDataMap, AuditTrailItemDataMap,
    AuditTrailImpactedObjectMap
