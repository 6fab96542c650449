/*
 * Holds the route strings the dashboard hands to navigation. Shortcut paths reuse a base screen
 * route and add a target query parameter, and some constants repeat a route exactly, so changing a
 * base path means checking its variants too.
 */
@file:JvmName("MoneyDashboardEventKt")

package com.telmedor.money.dashboard.view.model

const val PATH_SHORTCUT_RUN_PAYROLL = "/pay/payrolls"

const val PATH_ACCOUNTS_VIEW_ALL = "/company/billing"

/** Same route as [PATH_INVOICES_MANAGE] with a `target` route param. */
const val PATH_SHORTCUT_CREATE_INVOICE = "/gusto-money/invoicing?target=/ar/view-invoices"

const val PATH_SHORTCUT_UPLOAD_BILL = "/gusto-money/bill-pay?target=/view-bills"

const val PATH_SHORTCUT_SEND_PAYMENT = "/gusto-money/bill-pay?target=/payment"

const val PATH_INVOICES_MANAGE = "/gusto-money/invoicing"

const val PATH_BILLS_MANAGE = "/gusto-money/bill-pay"

/**
 * The redirect value is percent-encoded so it stays one query parameter.
 */
const val PATH_LINE_CREDIT_MANAGE =
    "/payroll-bridge?autoLaunch=true&redirectTo=%2Fgusto-money"

/** Same route as [PATH_BILLS_MANAGE]. */
const val PATH_PROJECTION_EXPLORE_OPTIONS = "/gusto-money/bill-pay"
