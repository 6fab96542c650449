/*
 * Holds the row_type strings that features map to in analytics events; several features may share
 * one value.
 */
package com.telmedor.money.moreMenu.catalog

enum class MoreMenuRowType(val featureType: String) {
    BENEFITS("benefits"),
    DOCUMENTS("documents"),
    REFER("refer"),
    REFER_V2("refer_v2"),
    EXPENSES("expenses"),
    MONEY("money"),
    TAXES_AND_COMPLIANCE("taxes_and_compliance"),
    REPORTS("reports"),
}
