/*
 * Read-only map view of the built CompanySwitch field values; every lookup is delegated.
 */
package com.telmedor.money.data.service.type

public class CompanySwitchMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
