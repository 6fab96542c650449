/*
 * Exposes built fields as a TransactionItemMap by delegating every Map call to them.
 */
package com.telmedor.foundation.webview.graphql.type

public class OtherTransactionItemMap(
    __fields: Map<String, Any?>
) : TransactionItemMap, Map<String, Any?> by __fields
