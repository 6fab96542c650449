/*
 * Read-only result of the builder; every lookup goes to the passed field map.
 */
package com.telmedor.money.data.service.type

class UpdateExpenseStatusPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
