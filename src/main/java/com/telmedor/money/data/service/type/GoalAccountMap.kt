/*
 * Goal account fields as a map, typed as an AccountMap too.
 */
package com.telmedor.money.data.service.type

class GoalAccountMap internal constructor(
        __fields: Map<String, Any?>
) : AccountMap, Map<String, Any?> by __fields
