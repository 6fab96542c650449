/*
 * A TransactionItemMap whose every map lookup delegates to the supplied fields.
 */
package com.telmedor.money.data.service.type

public class OtherTransactionItemMap(
  __fields: Map<String, Any?>
) : TransactionItemMap, Map<String, Any?> by __fields
