/*
 * Read-only map whose lookups all go to the given fields map.
 */
package com.telmedor.money.data.service.type

class VerifyBankAccountPayloadMap(
  fields: Map<String, Any?>
) : Map<String, Any?> by fields
