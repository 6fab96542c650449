/*
 * Read-only payload whose every Map call goes to the given field map.
 */
package com.telmedor.money.data.service.type

class UpdateEmployeePaymentMethodPayloadMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
