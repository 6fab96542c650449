/*
 * Collects the user's personal, county and dependent inputs, each of which defaults to empty.
 */
package com.telmedor.money.perks.model

data class StrideInfo(
    val personalInfo: PersonalInfo? = null,
    val countyInfo: CountiesInfo? = null,
    val dependents: List<Dependent> = emptyList(),
)
