/*
 * Read-only map over the built fields, usable wherever an UpdatePaycheckDistributionResultMap is
 * expected.
 */
package com.telmedor.money.data.service.type

class UpdatePaycheckDistributionSuccessMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields, UpdatePaycheckDistributionResultMap
