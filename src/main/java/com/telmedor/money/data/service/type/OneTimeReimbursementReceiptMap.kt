/*
 * Read-only map view that forwards every Map call to __fields.
 */
package com.telmedor.money.data.service.type

class OneTimeReimbursementReceiptMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
