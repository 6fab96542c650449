/*
 * Read-only map that hands every lookup to the fields passed in.
 */
package com.telmedor.money.data.service.type

public class GetStrideCountyInformationPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
