/*
 * Holds a county list plus the selected one; both default to empty.
 */
package com.telmedor.money.perks.model

data class CountiesInfo(
    val selected: County? = null,
    val counties: List<County> = emptyList(),
)
