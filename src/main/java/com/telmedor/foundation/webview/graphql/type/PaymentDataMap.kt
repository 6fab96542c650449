/*
 * Common map type for PaymentData values that adds nothing to Map<String, Any?>.
 */
package com.telmedor.foundation.webview.graphql.type

public interface PaymentDataMap : Map<String, Any?>
