/*
 * Read-only map of a payload's fields that passes every Map call through to the map given.
 */
package com.telmedor.money.data.service.type

public class AcceptEmployeeTermsPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
