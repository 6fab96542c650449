/*
 * Wraps fields as a ReissueDebitCardResultMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherReissueDebitCardResultMap(
  __fields: Map<String, Any?>,
) : ReissueDebitCardResultMap, Map<String, Any?> by __fields
