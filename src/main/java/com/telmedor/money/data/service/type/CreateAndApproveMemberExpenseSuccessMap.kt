/*
 * Reads through to the builder's field map and also counts as a payload map.
 */
package com.telmedor.money.data.service.type

class CreateAndApproveMemberExpenseSuccessMap(
  __fields: Map<String, Any?>,
) : CreateAndApproveMemberExpensePayloadMap, Map<String, Any?> by __fields
