/*
 * A read-only map that delegates every lookup to the collected fields.
 */
package com.telmedor.money.data.service.type

class RoundUpSavingsStatusMap(
    __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
