/*
 * Read-only map of TransactionCategory fields, as produced by TransactionCategoryBuilder.build.
 */
package com.telmedor.money.data.service.type

class TransactionCategoryMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
