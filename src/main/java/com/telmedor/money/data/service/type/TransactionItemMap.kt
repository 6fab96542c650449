/*
 * Common map type for built TransactionItem data; it adds no members beyond Map.
 */
package com.telmedor.money.data.service.type

interface TransactionItemMap : Map<String, Any?>
