/*
 * Exposes a raw field map as the success variant of UpsertPlaidPaymentMethodResultMap.
 */
package com.telmedor.money.data.service.type

public class UpsertPlaidPaymentMethodSuccessMap(
  __fields: Map<String, Any?>,
) : UpsertPlaidPaymentMethodResultMap,
    Map<String, Any?> by __fields
