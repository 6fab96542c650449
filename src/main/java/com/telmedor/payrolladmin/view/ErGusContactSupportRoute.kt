/*
 * Closed two-case choice, so a when over it needs no else branch.
 */
package com.telmedor.payrolladmin.view

/**
 * GUS contact-support destination selection.
 */
sealed class ErGusContactSupportRoute {
    data object NativeSheet : ErGusContactSupportRoute()

    data object LegacyWebview : ErGusContactSupportRoute()
}
