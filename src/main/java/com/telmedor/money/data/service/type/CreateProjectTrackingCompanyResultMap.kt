/*
 * Wraps a field map so it reads as a CreateProjectTrackingCompanyPayloadMap, with every Map call
 * delegated to it.
 */
package com.telmedor.money.data.service.type

class CreateProjectTrackingCompanyResultMap(
  __fields: Map<String, Any?>,
) : CreateProjectTrackingCompanyPayloadMap, Map<String, Any?> by __fields
