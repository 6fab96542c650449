/*
 * A typed phone number payload that delegates all map operations to its field map.
 */
package com.telmedor.money.data.service.type

class UpdateEmployeePhoneNumberPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
