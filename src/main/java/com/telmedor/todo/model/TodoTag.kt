package com.telmedor.todo.model

import com.telmedor.money.data.service.type.TagName as ServerTagName

enum class TodoTag {
    EndOfYear,
    MobileCompatible,
    PayrollBlocker,
    PlaidReconnectAccount,
    Unknown;

    companion object {
        internal fun fromServer(tagName: ServerTagName?): TodoTag {
            // Null and any server name not listed here become Unknown, so passing such a tag back
            // through toServer yields UNKNOWN__ rather than the original name.
            return when (tagName) {
                ServerTagName.EndOfYear -> EndOfYear
                ServerTagName.MobileCompatible -> MobileCompatible
                ServerTagName.PayrollBlocker -> PayrollBlocker
                ServerTagName.PlaidReconnectAccount -> PlaidReconnectAccount
                else -> Unknown
            }
        }

        internal fun TodoTag.toServer(): ServerTagName = when (this) {
            EndOfYear -> ServerTagName.EndOfYear
            MobileCompatible -> ServerTagName.MobileCompatible
            PayrollBlocker -> ServerTagName.PayrollBlocker
            PlaidReconnectAccount -> ServerTagName.PlaidReconnectAccount
            Unknown -> ServerTagName.UNKNOWN__
        }
    }
}
