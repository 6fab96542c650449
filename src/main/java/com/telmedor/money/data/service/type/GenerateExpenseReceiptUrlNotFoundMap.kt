/*
 * Read-only not-found payload map that delegates every lookup to the built fields.
 */
package com.telmedor.money.data.service.type

class GenerateExpenseReceiptUrlNotFoundMap(
  __fields: Map<String, Any?>,
) : GenerateExpenseReceiptUrlPayloadMap,
    Map<String, Any?> by __fields
