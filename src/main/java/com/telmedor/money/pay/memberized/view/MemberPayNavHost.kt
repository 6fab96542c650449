/*
 * Hosts the member pay screens: a dashboard as the start destination, a payment history list and a
 * payment detail screen. A tapped payment passes to the detail screen through the saved state of
 * the back stack entry that was current when it was tapped, under the key "payment". The dashboard
 * and detail screens can launch the paycheck splitter activity, and the dashboard can open a
 * scheduling web view. When the splitter reports back to the dashboard, the dashboard's view model
 * retries.
 */
package com.telmedor.money.pay.memberized.view

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.tools.GustoFileViewer
import com.telmedor.money.pay.memberized.domain.model.MemberPayment
import com.telmedor.money.pay.memberized.vm.MemberPayDashboardViewModel
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.scheduling.util.SchedulingWebViewHelper
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.rememberActivityLauncher

@Composable
fun MemberPayNavHost(title: String, modifier: Modifier = Modifier) {
    val navController = rememberNavController()
    val context = LocalContext.current
    // This is null when the hosting activity is not a FragmentActivity, and then viewing a
    // statement does nothing.
    val activity = LocalActivity.current as? FragmentActivity

    // One launcher is remembered for the whole host; only the dashboard's schedule action uses it.
    val launcher = rememberActivityLauncher(
        cls = AuthenticatedWebviewActivity::class.java
    )

    NavHost(
        navController = navController,
        startDestination = MemberPayDestination.Dashboard.route,
        modifier = modifier
    ) {
        composable(MemberPayDestination.Dashboard.route) {
            // Inside a NavHost destination, hiltViewModel scopes this view model to the
            // dashboard's back stack entry, so it is kept while the user visits history or detail.
            val dashboardViewModel = hiltViewModel<MemberPayDashboardViewModel>()
            // Both result arguments are ignored, so any return from the splitter triggers a retry.
            val paycheckSplitterLauncher = PaycheckSplitterActivity.createComposableLauncher { _, _ ->
                dashboardViewModel.retry()
            }

            // The payment is written before navigate, while the dashboard is still the current
            // entry, because the detail screen reads it from its previous entry.
            MemberPayDashboardScreen(
                title = title,
                viewModel = dashboardViewModel,
                onShowHistory = {
                    navController.navigate(MemberPayDestination.PaymentHistory.route)
                },
                onPaymentDetailClick = { payment ->
                    navController.currentBackStackEntry?.savedStateHandle?.set("payment", payment)
                    navController.navigate(MemberPayDestination.PaymentDetail.route)
                },
                onScheduleClick = {
                    val schedulingWebViewParams = SchedulingWebViewHelper.createSchedulingAuthWebViewParams()
                    launcher.launch(context, schedulingWebViewParams)
                },
                onEditPaymentSplit = {
                    paycheckSplitterLauncher.launch(context)
                }
            )
        }

        composable(MemberPayDestination.PaymentHistory.route) {
            // This uses the same key and write-then-navigate order as the dashboard, so the detail
            // screen finds the payment from either screen.
            MemberPaymentHistoryScreen(
                onPaymentDetailClick = { payment ->
                    navController.currentBackStackEntry?.savedStateHandle?.set("payment", payment)
                    navController.navigate(MemberPayDestination.PaymentDetail.route)
                },
                onBack = {
                    navController.popBackStack()
                }
            )
        }

        composable(MemberPayDestination.PaymentDetail.route) {
            // Read once from the previous entry so the payment survives later back stack changes
            val payment = remember {
                // If there is no previous entry or no value under the key, payment is null and the
                // detail screen receives null.
                navController.previousBackStackEntry
                    ?.savedStateHandle
                    ?.get<MemberPayment?>("payment")
            }
            
            val paycheckSplitterLauncher = PaycheckSplitterActivity.createComposableLauncher { _, _ ->
            }
            
            MemberPaymentDetailScreen(
                payment = payment,
                onBack = {
                    navController.popBackStack()
                },
                onEditPaymentSplit = {
                    paycheckSplitterLauncher.launch(context)
                },
                onViewStatement = { pdfUrl ->
                    activity?.let {
                        GustoFileViewer.showFileFrom(pdfUrl, null, it, true)
                    }
                }
            )
        }
    }
}
