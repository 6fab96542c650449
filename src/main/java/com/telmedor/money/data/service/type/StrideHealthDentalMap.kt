/*
 * Read-only field map that delegates every Map call to __fields.
 */
package com.telmedor.money.data.service.type

class StrideHealthDentalMap(
  __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
