/*
 * Exposes a field map as a Map by delegating every call to it.
 */
package com.telmedor.money.data.service.type

class BenefitsMemberMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
