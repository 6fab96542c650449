/*
 * Exposes a plain field map as a CreateCorrectionPayloadMap through delegation.
 */
package com.telmedor.money.data.service.type

class OtherCreateCorrectionPayloadMap(
  __fields: Map<String, Any?>,
) : CreateCorrectionPayloadMap, Map<String, Any?> by __fields
