/*
 * Exposes the fields as a map typed as an earned wage access result.
 */
package com.telmedor.money.data.service.type

class ApplyForEarnedWageAccessSuccessMap(
  __fields: Map<String, Any?>,
) : ApplyForEarnedWageAccessResultMap,
    Map<String, Any?> by __fields
