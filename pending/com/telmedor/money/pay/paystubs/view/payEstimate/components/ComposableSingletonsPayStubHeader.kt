/*
 * Holds two composable lambdas that render PayStubHeader with fixed sample PayStubDetailUI values,
 * each padded by the S400 spacing token. They differ in pay period, amounts and formattedPayDate,
 * which is "Fri, Aug 26" in the first and null in the second, so the header is shown both with and
 * without a preformatted pay date.
 */
package com.telmedor.money.pay.paystubs.view.payEstimate.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.money.pay.paystubs.model.PaySplitBreakdown
import com.telmedor.money.pay.paystubs.model.PayStubDetailUI

/**
 * Sample with net pay 1256.29 against gross 1800.0; the PaySplitBreakdown netPay repeats
 * netPayAmount, and the employers, logos, splits and warnings lists are all empty.
 */
private val `lambda-1` = @Composable {
  PayStubHeader(
    payStub = PayStubDetailUI(
      id = "preview",
      isVoid = false,
      payPeriodStartDate = "2025-08-12",
      payPeriodEndDate = "2025-08-23",
      payDate = "2025-08-26",
      paySplits = PaySplitBreakdown(netPay = 1256.29, voidedPaySplit = null, paySplits = emptyList()),
      employers = emptyList(),
      employerLogos = emptyList(),
      pdfDownloadUrl = null,
      pdfDownloadToken = "",
      netPayAmount = 1256.29,
      grossPayAmount = 1800.0,
      formattedPayDate = "Fri, Aug 26",
      warnings = emptyList()
    ),
    modifier = Modifier.padding(SpacingToken.Base.S400.value)
  )
}

/**
 * Same shape as the first sample, but with net pay 3245.67 against gross 4500.0 and
 * formattedPayDate left null.
 */
private val `lambda-2` = @Composable {
  PayStubHeader(
    payStub = PayStubDetailUI(
      id = "preview",
      isVoid = false,
      payPeriodStartDate = "2025-06-15",
      payPeriodEndDate = "2025-06-30",
      payDate = "2025-07-05",
      paySplits = PaySplitBreakdown(netPay = 3245.67, voidedPaySplit = null, paySplits = emptyList()),
      employers = emptyList(),
      employerLogos = emptyList(),
      pdfDownloadUrl = null,
      pdfDownloadToken = "",
      netPayAmount = 3245.67,
      grossPayAmount = 4500.0,
      formattedPayDate = null,
      warnings = emptyList()
    ),
    modifier = Modifier.padding(SpacingToken.Base.S400.value)
  )
}
