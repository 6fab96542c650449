/*
 * Read-only Map view over the fields of a built BenefitsPlan.
 */
package com.telmedor.money.data.service.type

class BenefitsPlanMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
