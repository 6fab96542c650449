/*
 * Presents built PaymentBankAccount fields as a MoneyAccountUnionMap by delegating every Map call
 * to the wrapped map.
 */
package com.telmedor.money.data.service.type

public class PaymentBankAccountMap(
  __fields: Map<String, Any?>,
) : MoneyAccountUnionMap, Map<String, Any?> by __fields
