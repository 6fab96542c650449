/*
 * Turns more-menu feature selections into catalog events. A row tap always sends the generic
 * RowTap event with row_type and app_type. Employee taps also send entry_point and, for four
 * features, a second feature-specific tap. An enabled row sends one RowEnabled page view, and
 * every row_type string comes from toAnalyticsRowType.
 */
package com.telmedor.money.moreMenu.catalog

import com.telmedor.money.moreMenu.models.MoreMenuFeatures

/**
 * The source defaults to the more menu; a caller coming from a deeplink passes
 * ClickSource.DEEPLINK, so entry_point reads deeplink.
 */
fun MobileMenuMoreCatalog.trackRowClickForEmployee(
    rowType: MoreMenuFeatures.EmployeeFeature,
    source: ClickSource = ClickSource.MORE_MENU,
) {
    tapButtonMobileMoreMenuRowTapMobileMoreMenuMobileMenu(
        row_type = rowType.toAnalyticsRowType(),
        app_type = AppType.EMPLOYEE.appType,
        properties = mapOf("entry_point" to source.value),
    )

    // Benefits, Documents, ReferAndEarn and EmployeeExpenses each send one more event after the
    // generic one, so a Benefits tap records two events. Any other employee feature, such as
    // ReferAndEarnV2, records only the generic one.
    when (rowType) {
        MoreMenuFeatures.EmployeeFeature.Benefits -> {
            tapButtonMobileMoreMenuBenefitsMobileMoreMenuMobileMenu()
        }

        MoreMenuFeatures.EmployeeFeature.Documents -> tapButtonMobileMoreMenuDocumentsMobileMoreMenuMobileMenu()

        MoreMenuFeatures.EmployeeFeature.ReferAndEarn -> {
            tapButtonMobileMoreMenuReferMobileMoreMenuMobileMenu()
        }

        MoreMenuFeatures.EmployeeFeature.EmployeeExpenses -> {
            tapButtonMobileMoreMenuExpensesMobileMoreMenuMobileMenu()
        }
        else -> {
            // no-op
        }
    }
}

/**
 * Employer taps send only the generic RowTap event and carry no entry_point property.
 */
fun MobileMenuMoreCatalog.trackRowClickForEmployer(rowType: MoreMenuFeatures.EmployerFeature) {
    tapButtonMobileMoreMenuRowTapMobileMoreMenuMobileMenu(
        row_type = rowType.toAnalyticsRowType(),
        app_type = AppType.EMPLOYER.appType,
    )
}

fun MobileMenuMoreCatalog.trackRowEnabledViewForEmployee(rowType: MoreMenuFeatures.EmployeeFeature) {
    trackRowEnabledView(rowType, AppType.EMPLOYEE)
}

fun MobileMenuMoreCatalog.trackRowEnabledViewForEmployer(rowType: MoreMenuFeatures.EmployerFeature) {
    trackRowEnabledView(rowType, AppType.EMPLOYER)
}

/**
 * Takes the parent type MoreMenuFeatures so that both the employee and employer wrappers can share
 * it.
 */
private fun MobileMenuMoreCatalog.trackRowEnabledView(
    rowType: MoreMenuFeatures,
    appType: AppType,
) {
    viewPageMobileMoreMenuRowEnabledMobileMoreMenuMobileMenu(
        row_type = rowType.toAnalyticsRowType(),
        app_type = appType.appType,
    )
}

// region Feature -> Analytics row type mapping

// Maps each more-menu feature to its analytics row type.
private fun MoreMenuFeatures.toAnalyticsRowType(): String = when (this) {
    // The when has no else branch, so it has to cover every feature; a new MoreMenuFeatures case
    // will not compile until it is mapped here.
    MoreMenuFeatures.EmployeeFeature.Benefits,
    -> MoreMenuRowType.BENEFITS.featureType

    // Both expense features report expenses, so only app_type tells them apart.
    MoreMenuFeatures.EmployerFeature.EmployerExpenses,
    MoreMenuFeatures.EmployeeFeature.EmployeeExpenses,
    -> MoreMenuRowType.EXPENSES.featureType

    MoreMenuFeatures.EmployeeFeature.Documents
    -> MoreMenuRowType.DOCUMENTS.featureType

    MoreMenuFeatures.EmployerFeature.EmployerMoneyDashboard,
    -> MoreMenuRowType.MONEY.featureType

    MoreMenuFeatures.EmployerFeature.ErWebViewMoreMenuFeature.Reports,
    -> MoreMenuRowType.REPORTS.featureType

    MoreMenuFeatures.EmployerFeature.ErWebViewMoreMenuFeature.TaxesAndCompliance,
    -> MoreMenuRowType.TAXES_AND_COMPLIANCE.featureType

    MoreMenuFeatures.EmployeeFeature.ReferAndEarnV2
    -> MoreMenuRowType.REFER_V2.featureType

    // Both referral features report refer, while ReferAndEarnV2 above reports refer_v2.
    MoreMenuFeatures.EmployeeFeature.ReferAndEarn,
    MoreMenuFeatures.EmployerFeature.ErReferAndEarn,
    -> MoreMenuRowType.REFER.featureType
}
// endregion
