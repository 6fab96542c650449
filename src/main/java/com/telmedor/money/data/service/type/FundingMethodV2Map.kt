/*
 * Delegates every Map lookup to the given field map and gives it a type.
 */
package com.telmedor.money.data.service.type

class FundingMethodV2Map(
  __fields: Map<String, Any?>,
) : Map<String, Any?> by __fields
