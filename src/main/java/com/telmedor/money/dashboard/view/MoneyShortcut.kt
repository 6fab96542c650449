/*
 * Defines the four dashboard shortcut objects, each pairing a string resource and a drawable
 * resource with a relative path. Because the interface is sealed, a when over a shortcut can check
 * every object.
 */
package com.telmedor.money.dashboard.view

import com.telmedor.money.dashboard.R

/**
 * Gusto Money action shortcuts. Each has an icon, label, and destination path.
 */
sealed interface MoneyShortcut {
    val stringId: Int
    val iconId: Int
    val shortcutPath: String

    object UploadBill : MoneyShortcut {
        override val stringId = R.string.money_shortcut_upload_bill
        override val iconId = R.drawable.ic_shortcut_upload_bill
        /**
         * UploadBill and SendPayment share this base path and differ only in the target query
         * value.
         */
        override val shortcutPath = "/gusto-money/bill-pay?target=/view-bills"
    }

    object CreateInvoice : MoneyShortcut {
        override val stringId = R.string.money_shortcut_create_invoice
        override val iconId = R.drawable.ic_shortcut_create_invoice
        override val shortcutPath = "/gusto-money/invoicing?target=/ar/view-invoices"
    }

    object RunPayroll : MoneyShortcut {
        override val stringId = R.string.money_shortcut_run_payroll
        override val iconId = R.drawable.ic_shortcut_run_payroll
        /**
         * Unlike the other three shortcuts, this path carries no query string.
         */
        override val shortcutPath = "/pay/payrolls"
    }

    object SendPayment : MoneyShortcut {
        override val stringId = R.string.money_shortcut_send_payment
        override val iconId = R.drawable.ic_shortcut_send_money
        override val shortcutPath = "/gusto-money/bill-pay?target=/payment"
    }
}
