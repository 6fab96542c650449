/*
 * Read-only map of a built StagedShiftBreak's fields, delegating to the given map.
 */
package com.telmedor.money.data.service.type

public class StagedShiftBreakMap(__fields: Map<String, Any?>) : Map<String, Any?> by __fields
