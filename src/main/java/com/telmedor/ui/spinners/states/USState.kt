package com.telmedor.ui.spinners.states

import com.telmedor.ui.views.inputs.DropdownItem

/**
 * The US states and the District of Columbia, in alphabetical order of name. A dropdown lists the
 * names and shows the postal code of the one picked.
 */
enum class USState(val stateName: String, val postalCode: String) : DropdownItem {
    AL("Alabama", "AL"),
    AK("Alaska", "AK"),
    AZ("Arizona", "AZ"),
    AR("Arkansas", "AR"),
    CA("California", "CA"),
    CO("Colorado", "CO"),
    CT("Connecticut", "CT"),
    DE("Delaware", "DE"),
    DC("District of Columbia", "DC"),
    FL("Florida", "FL"),
    GA("Georgia", "GA"),
    HI("Hawaii", "HI"),
    ID("Idaho", "ID"),
    IL("Illinois", "IL"),
    IN("Indiana", "IN"),
    IA("Iowa", "IA"),
    KS("Kansas", "KS"),
    KY("Kentucky", "KY"),
    LA("Louisiana", "LA"),
    ME("Maine", "ME"),
    MD("Maryland", "MD"),
    MA("Massachusetts", "MA"),
    MI("Michigan", "MI"),
    MN("Minnesota", "MN"),
    MS("Mississippi", "MS"),
    MO("Missouri", "MO"),
    MT("Montana", "MT"),
    NE("Nebraska", "NE"),
    NV("Nevada", "NV"),
    NH("New Hampshire", "NH"),
    NJ("New Jersey", "NJ"),
    NM("New Mexico", "NM"),
    NY("New York", "NY"),
    NC("North Carolina", "NC"),
    ND("North Dakota", "ND"),
    OH("Ohio", "OH"),
    OK("Oklahoma", "OK"),
    OR("Oregon", "OR"),
    PA("Pennsylvania", "PA"),
    RI("Rhode Island", "RI"),
    SC("South Carolina", "SC"),
    SD("South Dakota", "SD"),
    TN("Tennessee", "TN"),
    TX("Texas", "TX"),
    UT("Utah", "UT"),
    VT("Vermont", "VT"),
    VA("Virginia", "VA"),
    WA("Washington", "WA"),
    WV("West Virginia", "WV"),
    WI("Wisconsin", "WI"),
    WY("Wyoming", "WY");

    override val label: String
        get() = stateName

    override val selectedLabel: String
        get() = postalCode

    companion object {
        /** The state with this postal code or name (any case), or null when none matches. */
        fun safeValueOf(value: String): USState? = value.trim().let { key ->
            entries.firstOrNull { it.postalCode.equals(key, ignoreCase = true) || it.stateName.equals(key, ignoreCase = true) }
        }
    }
}
