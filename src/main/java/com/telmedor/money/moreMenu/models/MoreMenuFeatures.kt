/*
 * Defines the More-menu entries as a sealed hierarchy of singleton objects, each carrying a string
 * id, title and subtitle string resources, and an icon drawable. Employee and employer entries sit
 * on separate sealed branches, so providers return lists typed to one audience and when
 * expressions over a branch are checked for exhaustiveness. Employer entries add a full-screen
 * flag, and the web-view branch fixes that flag to false and adds a URL path.
 */
package com.telmedor.money.moreMenu.models

import androidx.annotation.StringRes
import com.telmedor.money.moreMenu.R

/**
 * Each object sets these once. titleResId and subtitleResId hold string resources and icon holds a
 * drawable resource, all as plain Ints.
 */
sealed class MoreMenuFeatures(
    val id: String,
    val titleResId: Int,
    val subtitleResId: Int,
    val icon: Int,
) {

    sealed class EmployeeFeature(
        id: String,
        @StringRes
        titleResId: Int,
        @StringRes
        subtitleResId: Int,
        icon: Int,
    ) : MoreMenuFeatures(id, titleResId, subtitleResId, icon) {

        /**
         * Ids are prefixed Ee for employee entries and Er for employer ones, which keeps them
         * distinct where ReferAndEarn and ErReferAndEarn share strings and an icon.
         */
        data object Benefits : EmployeeFeature(
            id = "EeBenefits",
            titleResId = R.string.more_menu_benefits_title,
            subtitleResId = R.string.more_menu_benefits_subtitle,
            icon = R.drawable.ic_more_benefits_icon,
        )

        data object Documents : EmployeeFeature(
            id = "EeDocuments",
            titleResId = R.string.more_menu_documents_title,
            subtitleResId = R.string.more_menu_documents_subtitle,
            icon = R.drawable.ic_more_documents_icon,
        )

        data object EmployeeExpenses : EmployeeFeature(
            id = "EeExpenses",
            titleResId = R.string.more_menu_expenses_title,
            subtitleResId = R.string.more_menu_expenses_subtitle,
            icon = R.drawable.ic_more_expenses_icon,
        )

        data object ReferAndEarn : EmployeeFeature(
            id = "EeReferAndEarn",
            titleResId = R.string.more_menu_refer_earn_title,
            subtitleResId = R.string.more_menu_refer_earn_subtitle,
            icon = R.drawable.ic_more_refer_icon,
        )

        /**
         * Reuses ReferAndEarn's title and icon but has its own id and subtitle, so the two differ
         * on screen only in the subtitle line.
         */
        data object ReferAndEarnV2 : EmployeeFeature(
            id = "EeReferAndEarnV2",
            titleResId = R.string.more_menu_refer_earn_title,
            subtitleResId = R.string.more_menu_refer_coworker_earn_subtitle,
            icon = R.drawable.ic_more_refer_icon,
        )
    }

    /**
     * isFullScreen is set per object, and only ErReferAndEarn sets it to true.
     */
    sealed class EmployerFeature(
        id: String,
        @StringRes
        titleResId: Int,
        @StringRes
        subtitleResId: Int,
        icon: Int,
        val isFullScreen: Boolean,
    ) : MoreMenuFeatures(id, titleResId, subtitleResId, icon) {

        data object EmployerExpenses : EmployerFeature(
            id = "ErExpenses",
            titleResId = R.string.more_menu_er_expenses_title,
            subtitleResId = R.string.more_menu_er_expenses_subtitle,
            icon = R.drawable.ic_more_expenses_icon,
            isFullScreen = false,
        )

        /**
         * Its strings and icon come from the dashboard module's R class rather than this module's,
         * so that module's resources must be available when this compiles.
         */
        data object EmployerMoneyDashboard : EmployerFeature(
            id = "ErMoneyDashboard",
            titleResId = com.telmedor.money.dashboard.R.string.more_menu_er_money_title,
            subtitleResId = com.telmedor.money.dashboard.R.string.more_menu_er_money_subtitle,
            icon = com.telmedor.money.dashboard.R.drawable.ic_more_money_icon,
            isFullScreen = false,
        )

        /**
         * Uses the same title, subtitle and icon as the employee refer-and-earn entry; only the id
         * and the full-screen flag differ.
         */
        data object ErReferAndEarn : EmployerFeature(
            id = "ErReferAndEarn",
            titleResId = R.string.more_menu_refer_earn_title,
            subtitleResId = R.string.more_menu_refer_earn_subtitle,
            icon = R.drawable.ic_more_refer_icon,
            isFullScreen = true,
        )

        /**
         * Every web-view entry is non-full-screen. urlPath is a path beginning with a slash, with
         * no host part.
         */
        sealed class ErWebViewMoreMenuFeature(
            id: String,
            @StringRes
            titleResId: Int,
            @StringRes
            subtitleResId: Int,
            icon: Int,
            val urlPath: String,
        ) : EmployerFeature(id, titleResId, subtitleResId, icon, isFullScreen = false) {
            data object TaxesAndCompliance : ErWebViewMoreMenuFeature(
                id = "ErTaxesAndCompliance",
                titleResId = R.string.more_menu_er_taxes_compliance_title,
                subtitleResId = R.string.more_menu_er_taxes_compliance_subtitle,
                icon = R.drawable.ic_more_taxes_and_compliance,
                urlPath = "/taxes-and-compliance/compliance/overview",
            )

            data object Reports : ErWebViewMoreMenuFeature(
                id = "ErReports",
                titleResId = R.string.more_menu_er_reports_title,
                subtitleResId = R.string.more_menu_er_reports_subtitle,
                icon = R.drawable.ic_more_reports,
                urlPath = "/reports/new_reports",
            )
        }
    }
}
