/*
 * Read-only view of the built fields; every Map call forwards to __fields.
 */
package com.telmedor.money.data.service.type

class SavingsApplicationSuccessPayloadMap(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
