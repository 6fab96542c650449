/*
 * Wraps fields as a GenerateExpenseReceiptUrlPayloadMap, delegating Map calls to __fields.
 */
package com.telmedor.money.data.service.type

public class OtherGenerateExpenseReceiptUrlPayloadMap(
  __fields: Map<String, Any?>,
) : GenerateExpenseReceiptUrlPayloadMap, Map<String, Any?> by __fields
