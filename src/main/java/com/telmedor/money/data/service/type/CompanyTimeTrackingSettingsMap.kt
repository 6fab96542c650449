/*
 * Read-only map view of field values; every lookup goes straight to the wrapped map.
 */
package com.telmedor.money.data.service.type

public class CompanyTimeTrackingSettingsMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
