/*
 * Exposes a field map as CreateProjectTrackingCompanyPayloadMap by forwarding every Map call to
 * it.
 */
package com.telmedor.money.data.service.type

public class OtherCreateProjectTrackingCompanyPayloadMap(
  __fields: Map<String, Any?>,
) : CreateProjectTrackingCompanyPayloadMap, Map<String, Any?> by __fields
