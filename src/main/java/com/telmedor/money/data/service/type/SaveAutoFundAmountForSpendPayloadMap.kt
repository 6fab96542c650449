/*
 * Exposes a field map read-only, delegating every Map call to it.
 */
package com.telmedor.money.data.service.type

class SaveAutoFundAmountForSpendPayloadMap(
  __fields: Map<String, Any?>,
): Map<String, Any?> by __fields
