/*
 * Wraps a field map so it can serve as a CreateAndApproveMemberExpensePayloadMap.
 */
package com.telmedor.money.data.service.type

class OtherCreateAndApproveMemberExpensePayloadMap(
  __fields: Map<String, Any?>,
) : CreateAndApproveMemberExpensePayloadMap, Map<String, Any?> by __fields
