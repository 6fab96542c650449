/*
 * Holds fixed composable lambdas for the member pay dashboard: a loading label, the loading state,
 * several fully specified dashboards passed to MemberPayDashboardContent, and an error state. Each
 * lambda is a ready-made block of UI that callers render without passing any arguments. The
 * dashboard variants differ only in visibility, whether a latest payment is present, the
 * statements flag, and payment methods. Every callback they pass is an empty lambda, so back,
 * payment, help, refresh and retry actions do nothing when these blocks are shown.
 */
package com.telmedor.money.pay.memberized.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.R
import com.telmedor.compose.foundations.Typeface
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.withColor
import com.telmedor.money.pay.memberized.domain.model.MemberEarning
import com.telmedor.money.pay.memberized.domain.model.MemberPayAmount
import com.telmedor.money.pay.memberized.domain.model.MemberPayDashboard
import com.telmedor.money.pay.memberized.domain.model.MemberPayment
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethod
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentMethodType
import com.telmedor.money.pay.memberized.domain.model.MemberPaymentStatus

/**
 * Because these are vals on an object, each lambda is built once when the object is first used,
 * and every later read returns that same instance.
 */
internal object ComposableSingletonsMemberPayDashboardScreen {
  /**
   * The ColumnScope receiver means this can only be invoked inside a Column. It shows the default
   * loading label from string resources, styled at size200 in neutral1900.
   */
  internal val lambda_39499398: @Composable ColumnScope.() -> Unit = @Composable { Text(text = stringResource(R.string.loading_view_default_label), style = withColor(Typeface.size200, neutral1900)) }

  /**
   * Calls DashboardLoadingState with no arguments, so whatever that composable renders by default
   * is what appears.
   */
  internal val lambda_367287474: @Composable (() -> Unit) = @Composable { DashboardLoadingState() }

  /**
   * A visible dashboard with a completed direct-deposit payment: net 200.00, earning 180.00 as a
   * Fixed earning, and deduction 20.00, all in USD. Tax, tips, reimbursement and bank accounts are
   * null, and hasStatements is false.
   */
  internal val lambda_1196468906: @Composable (() -> Unit) = @Composable { MemberPayDashboardContent(dashboard = MemberPayDashboard(earnerName = "Alex", hasVisibility = true, latestPayment = MemberPayment(id = "payment-123", payDate = "2026-02-20", status = MemberPaymentStatus.COMPLETED, netAmount = MemberPayAmount(amount = 200.00, currency = "USD"), earningAmount = MemberPayAmount(amount = 180.00, currency = "USD"), deductionAmount = MemberPayAmount(amount = 20.00, currency = "USD"), taxAmount = null, tips = null, reimbursement = null, earning = MemberEarning.Fixed(amount = MemberPayAmount(amount = 180.00, currency = "USD")), paymentMethod = MemberPaymentMethodType.DIRECT_DEPOSIT, paymentMethodDetail = "****1234", bankAccounts = null, gails = null, tracks = null, employerName = "Acme Corp"), hasStatements = false), onBackClick = {}, onPaymentClick = {}, onHelpClick = {}, onRefresh = {}) }

  /**
   * A hidden dashboard: hasVisibility is false and latestPayment is null, so the content gets no
   * payment to show.
   */
  internal val lambda_1495905823: @Composable (() -> Unit) = @Composable { MemberPayDashboardContent(dashboard = MemberPayDashboard(earnerName = "Alex", hasVisibility = false, latestPayment = null, hasStatements = false), onBackClick = {}, onPaymentClick = {}, onHelpClick = {}, onRefresh = {}) }

  /**
   * The same payment as the lambda above, but hasStatements is true, so only the statements flag
   * differs.
   */
  internal val lambda_1233668160: @Composable (() -> Unit) = @Composable { MemberPayDashboardContent(dashboard = MemberPayDashboard(earnerName = "Alex", hasVisibility = true, latestPayment = MemberPayment(id = "payment-123", payDate = "2026-02-20", status = MemberPaymentStatus.COMPLETED, netAmount = MemberPayAmount(amount = 200.00, currency = "USD"), earningAmount = MemberPayAmount(amount = 180.00, currency = "USD"), deductionAmount = MemberPayAmount(amount = 20.00, currency = "USD"), taxAmount = null, tips = null, reimbursement = null, earning = MemberEarning.Fixed(amount = MemberPayAmount(amount = 180.00, currency = "USD")), paymentMethod = MemberPaymentMethodType.DIRECT_DEPOSIT, paymentMethodDetail = "****1234", bankAccounts = null, gails = null, tracks = null, employerName = "Acme Corp"), hasStatements = true), onBackClick = {}, onPaymentClick = {}, onHelpClick = {}, onRefresh = {}) }

  /**
   * Like the previous variant, but it also passes paymentMethods with a single method split at
   * "100%" and paymentId 1.
   */
  internal val lambda_953306355: @Composable (() -> Unit) = @Composable { MemberPayDashboardContent(dashboard = MemberPayDashboard(earnerName = "Alex", hasVisibility = true, latestPayment = MemberPayment(id = "payment-123", payDate = "2026-02-20", status = MemberPaymentStatus.COMPLETED, netAmount = MemberPayAmount(amount = 200.00, currency = "USD"), earningAmount = MemberPayAmount(amount = 180.00, currency = "USD"), deductionAmount = MemberPayAmount(amount = 20.00, currency = "USD"), taxAmount = null, tips = null, reimbursement = null, earning = MemberEarning.Fixed(amount = MemberPayAmount(amount = 180.00, currency = "USD")), paymentMethod = MemberPaymentMethodType.DIRECT_DEPOSIT, paymentMethodDetail = "****1234", bankAccounts = null, gails = null, tracks = null, employerName = "Acme Corp"), hasStatements = true, paymentMethods = listOf(MemberPaymentMethod(name = "Checking Account", percentage = "100%", paymentId = 1))), onBackClick = {}, onPaymentClick = {}, onHelpClick = {}, onRefresh = {}) }

  /**
   * Builds the hidden, payment-less dashboard with the same arguments as the earlier hidden
   * variant.
   */
  internal val lambda_244055913: @Composable (() -> Unit) = @Composable { MemberPayDashboardContent(dashboard = MemberPayDashboard(earnerName = "Alex", hasVisibility = false, latestPayment = null, hasStatements = false), onBackClick = {}, onPaymentClick = {}, onHelpClick = {}, onRefresh = {}) }

  /**
   * The error state receives a fixed failure message and a no-op onRetry, so tapping retry reloads
   * nothing.
   */
  internal val lambda_1366596762: @Composable (() -> Unit) = @Composable { DashboardErrorState(message = "Failed to load dashboard", onRetry = {}) }
}
