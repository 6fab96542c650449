package com.telmedor.payrolladmin.common

/**
 * Compile-time route constants for the ER app.
 */
object ErRoutes {
    const val PAYROLL = "payroll"
    /**
     * The value differs from the constant name: PEOPLE maps to "team".
     */
    const val PEOPLE = "team"
    const val TIME = "time"
    const val HISTORY = "pay_history"
    const val SETTINGS = "pay_settings"
    const val GUS_CHAT = "GusChat"
}
