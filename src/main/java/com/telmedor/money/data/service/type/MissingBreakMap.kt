/*
 * Exposes MissingBreak fields as a read-only Map that delegates to the passed map.
 */
package com.telmedor.money.data.service.type

class MissingBreakMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
