/*
 * Sealed common type for built TransactionItem members, viewed as field maps.
 */
package com.telmedor.foundation.webview.graphql.type

sealed interface TransactionItemMap :
    Map<String, Any?>
