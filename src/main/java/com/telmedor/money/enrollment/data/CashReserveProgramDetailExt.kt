/*
 * Converts the cash reserve program fragment into the display strings of ProgramDetailsUI.
 */
package com.telmedor.money.enrollment.data

import com.telmedor.foundation.util.extensions.commaFormatted
import com.telmedor.foundation.util.extensions.format
import com.telmedor.foundation.util.extensions.percentString
import com.telmedor.foundation.util.extensions.toISO8601Date
import com.telmedor.money.data.service.fragment.CashReserveProgramDetail
import com.telmedor.money.enrollment.model.ProgramDetailsUI

fun CashReserveProgramDetail.toProgramDetailsUI() =
    ProgramDetailsUI(
        numberOfATMs = numberOfAtmsNationwide.commaFormatted(),
        apyEffectiveDate = cashReserveApyEffectiveDate.toISO8601Date(format = "yyyy-MM-dd").format("MM/dd/yyyy") ?: "",
        cashReserveAPY = cashReserveApy.percentString(),
        fdicEffectiveDate = cashReserveApyEffectiveDate.toISO8601Date(format = "yyyy-MM-dd").format("MM/dd/yyyy") ?: "",
    )
