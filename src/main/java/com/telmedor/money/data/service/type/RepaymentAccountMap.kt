/*
 * Exposes a built repayment account's fields through Map, also typed as AccountMap.
 */
package com.telmedor.money.data.service.type

class RepaymentAccountMap(
  __fields: Map<String, Any?>,
) : AccountMap, Map<String, Any?> by __fields
