/*
 * Read-only Map view; every lookup delegates to the passed fields.
 */
package com.telmedor.money.data.service.type

class MissedMealBreakWaiverMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
