/*
 * Read-only Map view over a built DatedAddress's field values.
 */
package com.telmedor.money.data.service.type

public class DatedAddressMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
