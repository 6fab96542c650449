/*
 * Builds and holds the activity result launchers that the home screen uses to open its feature
 * screens. Each launcher is a property initializer, so all of them are registered against the host
 * activity while the object is constructed. Most launchers with a callback pass the returned
 * result code to refreshProfileInfo, so a screen that ends with RESULT_OK makes the home view
 * model reload. Launchers without a callback never cause a reload. The paystub launcher instead
 * reads a flag from the returned intent and may go on to debit onboarding.
 */
package com.telmedor.money.navigation

import android.app.Activity
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.telmedor.android.authwebview.AuthenticatedWebviewActivity
import com.telmedor.android.lifecycle.WalletLaunchableFeature
import com.telmedor.android.timeoff.TimeOffActivity
import com.telmedor.money.banking.kyc.KYCDocVActivity
import com.telmedor.money.banking.roundUpSavings.view.RoundUpSavingsSetupActivity
import com.telmedor.money.debit.budgeting.insights.view.SpendingInsightsActivity
import com.telmedor.money.debit.view.activation.DebitActivationActivity
import com.telmedor.money.debit.view.overview.GustoDebitOverviewActivity
import com.telmedor.money.debit.view.transaction.GustoDebitTransactionActivity
import com.telmedor.money.home.vm.GustoHomeViewModel
import com.telmedor.money.pay.paystubs.view.PayStubActivity
import com.telmedor.money.pay.tracker.view.PayTrackerActivity
import com.telmedor.money.savings.edit.view.SavingsCreateGoalActivity
import com.telmedor.money.savings.overview.view.SavingsActivity
import com.telmedor.money.timetracking.payperiod.view.PayPeriodOverviewActivity
import com.telmedor.paychecksplitter.view.PaycheckSplitterActivity
import com.telmedor.taxdocuments.ui.TaxDocumentsActivity
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks

import java.io.InvalidObjectException

class HomeLaunchers @Throws(InvalidObjectException::class) constructor(
    private val activity: AppCompatActivity,
    private val viewModelProvider: () -> GustoHomeViewModel,
) : HomeLauncherProvider {

    // Reloads the home screen data when the launched screen finished successfully.
    private fun refreshProfileInfo(result: Int) {
        // Any code other than RESULT_OK, such as RESULT_CANCELED when the user backs out, matches
        // no branch and leaves the home data as it is.
        when (result) {
            // The provider lambda is called here, at callback time, so the view model is not
            // fetched when the launchers are registered.
            Activity.RESULT_OK -> viewModelProvider().requestHomeInfo(true)
        }
    }

    /**
     * Registered with no callback, so whatever the time off screen returns is ignored and home is
     * not refreshed. The same holds for every launcher here built without a trailing lambda.
     */
    override val timeOffLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = TimeOffActivity::class.java,
    )

    override val debitTransactionLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = GustoDebitTransactionActivity::class.java,
    )

    override val spendingInsightsLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = SpendingInsightsActivity::class.java,
    )

    /**
     * Built through the feature's own createLauncher rather than registerForActivityCallbacks. Its
     * callback gets the result code and the returned data, and only the code is used.
     */
    override val savingsOnboardingLauncher: ActivityResultLauncher<Bundle> = WalletLaunchableFeature.SAVINGS.createLauncher(activity) { result, _ ->
        refreshProfileInfo(result)
    }

    override val newSavingsGoalOverviewLauncher: ActivityResultLauncher<Bundle> = SavingsActivity.createLauncher(activity) { result, _ ->
        refreshProfileInfo(result)
    }

    override val debitOnboardingLauncher: ActivityResultLauncher<Bundle> = WalletLaunchableFeature.SPENDING_ONBOARDING.createLauncher(activity) { result, _ ->
        refreshProfileInfo(result)
    }

    override val debitOverviewLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = GustoDebitOverviewActivity::class.java,
    ) { result, _ ->
        refreshProfileInfo(result)
    }

    override val kycLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = KYCDocVActivity::class.java,
    ) { result, _ ->
        refreshProfileInfo(result)
    }

    override val paycheckSplitterLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = PaycheckSplitterActivity::class.java,
    ) { result, _ ->
        refreshProfileInfo(result)
    }

    override val authWebLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = AuthenticatedWebviewActivity::class.java,
    )

    /**
     * Unlike the other callbacks, this one ignores the result code and reacts only to the returned
     * intent.
     */
    override val paystubLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = PayStubActivity::class.java,
    ) { _, data ->
        data?.let {
            val shouldShowPostPaydayUpsell = data.getBooleanExtra(
                "shouldShowPostPaydayUpsell",
                false,
            )
            if (shouldShowPostPaydayUpsell) {
                // Goes straight into debit onboarding, whose own callback reloads home if
                // onboarding ends with RESULT_OK. The property is read when the result arrives,
                // after construction has already set it.
                debitOnboardingLauncher.launch()
            }
        }
    }

    override val debitActivationLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = DebitActivationActivity::class.java,
    ) { result, _ ->
        refreshProfileInfo(result)
    }

    override val payPeriodOverviewLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = PayPeriodOverviewActivity::class.java,
    )

    override val savingsCreationLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = SavingsCreateGoalActivity::class.java,
    ) { result, _ ->
        refreshProfileInfo(result)
    }

    override val taxDocsLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = TaxDocumentsActivity::class.java,
    )

    override val roundUpSavingsLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = RoundUpSavingsSetupActivity::class.java,
    ) { result, _ ->
        refreshProfileInfo(result)
    }

    override val paydayTrackerLauncher: ActivityResultLauncher<Bundle> = activity.registerForActivityCallbacks(
        cls = PayTrackerActivity::class.java,
    )

    companion object {
        private const val TAG = "HomeLaunchers"
    }
}
