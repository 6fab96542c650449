/*
 * Exposes built GoalAccountCreation fields as a map, delegating every Map call.
 */
package com.telmedor.money.data.service.type

class GoalAccountCreationMap internal constructor(
        __fields: Map<String, Any?>
) : Map<String, Any?> by __fields
