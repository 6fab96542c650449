/*
 * Read-only map of built PercentPaycheckSplit fields that is also typed as a PaycheckSplitMap.
 */
package com.telmedor.money.data.service.type

class PercentPaycheckSplitMap(__fields: Map<String, Any?>) : PaycheckSplitMap, Map<String, Any?> by __fields
