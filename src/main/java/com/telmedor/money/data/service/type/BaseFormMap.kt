/*
 * Marks the maps built for BaseForm values and adds nothing to Map.
 */
package com.telmedor.money.data.service.type

public interface BaseFormMap : Map<String, Any?>
