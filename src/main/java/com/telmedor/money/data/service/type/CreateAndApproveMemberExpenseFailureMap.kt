/*
 * Failure map that also counts as a member expense payload map.
 */
package com.telmedor.money.data.service.type

public class CreateAndApproveMemberExpenseFailureMap(
  __fields: Map<String, Any?>,
) :
    CreateAndApproveMemberExpensePayloadMap,
    Map<String, Any?> by __fields {
}
