/*
 * Exposes built Insurify fields as a read-only Map by delegation.
 */
package com.telmedor.money.data.service.type

class InsurifyMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
