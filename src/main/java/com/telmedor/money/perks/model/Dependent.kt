/*
 * Household member with an age and a relation; the id defaults to a new random UUID.
 */
package com.telmedor.money.perks.model

import java.util.UUID

data class Dependent(
    val id: String = UUID.randomUUID().toString(),
    val age: Int,
    val relation: DependentRelation,
)
