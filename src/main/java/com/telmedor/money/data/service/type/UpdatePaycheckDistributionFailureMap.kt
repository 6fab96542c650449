/*
 * Failure data as a map, usable wherever an UpdatePaycheckDistributionResultMap is expected.
 */
package com.telmedor.money.data.service.type

class UpdatePaycheckDistributionFailureMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields, UpdatePaycheckDistributionResultMap
