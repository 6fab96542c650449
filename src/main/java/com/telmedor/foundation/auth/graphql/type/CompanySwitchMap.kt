/*
 * Read-only map view over the built CompanySwitch field values.
 */
package com.telmedor.foundation.auth.graphql.type

public class CompanySwitchMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
