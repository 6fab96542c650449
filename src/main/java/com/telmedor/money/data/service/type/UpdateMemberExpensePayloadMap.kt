/*
 * A read-only map view of the built payload that delegates every lookup to __fields.
 */
package com.telmedor.money.data.service.type

class UpdateMemberExpensePayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
