/*
 * An UpdatePaycheckDistributionResultMap whose every map lookup delegates to the supplied fields.
 */
package com.telmedor.money.data.service.type

public class OtherUpdatePaycheckDistributionResultMap(
  __fields: Map<String, Any?>
) : UpdatePaycheckDistributionResultMap, Map<String, Any?> by __fields
