/*
 * Failure variant of the upsert result that answers every map lookup from the wrapped field map.
 */
package com.telmedor.money.data.service.type

class UpsertPlaidPaymentMethodFailureMap(
  __fields: Map<String, Any?>,
) : UpsertPlaidPaymentMethodResultMap,
    Map<String, Any?> by __fields
