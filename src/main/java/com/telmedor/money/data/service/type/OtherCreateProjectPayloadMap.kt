/*
 * Exposes a plain field map as a CreateProjectPayloadMap through delegation.
 */
package com.telmedor.money.data.service.type

class OtherCreateProjectPayloadMap(
  __fields: Map<String, Any?>,
) : CreateProjectPayloadMap, Map<String, Any?> by __fields
