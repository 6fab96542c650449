/*
 * Wraps fields as an UpsertPlaidPaymentMethodResultMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherUpsertPlaidPaymentMethodResultMap(
  __fields: Map<String, Any?>,
) : UpsertPlaidPaymentMethodResultMap, Map<String, Any?> by __fields
