/*
 * Presents a field map as a PaymentDataMap, and all Map calls go to that map.
 */
package com.telmedor.foundation.webview.graphql.type

public class OtherPaymentDataMap(
  __fields: Map<String, Any?>,
) : PaymentDataMap, Map<String, Any?> by __fields
