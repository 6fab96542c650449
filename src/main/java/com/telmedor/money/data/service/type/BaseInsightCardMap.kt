/*
 * Marks the maps built for BaseInsightCard values and adds nothing to Map.
 */
package com.telmedor.money.data.service.type

public interface BaseInsightCardMap : Map<String, Any?>
