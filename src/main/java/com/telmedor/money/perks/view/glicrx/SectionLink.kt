/*
 * Names three linkable sections; the enum carries no data of its own.
 */
package com.telmedor.money.perks.view.glicrx

enum class SectionLink {
    SEARCH_PRESCRIPTIONS,

    EDUCATION,

    FAQ,
}
