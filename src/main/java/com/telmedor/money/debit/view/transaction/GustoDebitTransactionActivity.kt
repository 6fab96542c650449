/*
 * Hosts the debit transaction navigation graph and gives its fragments the account id and the
 * optional category and insight-period values. Callers build those values with
 * createParameterProvider, and onCreate reads them back from the intent extras. Filtering works as
 * a round trip. show() stores a handler and launches FilterActivity. The result callback unpacks
 * the chosen filters and passes them to that handler, or to the current primary fragment if no
 * handler was stored. A back-stack listener clears the toolbar filter badge whenever the top
 * fragment cannot handle filters.
 */
package com.telmedor.money.debit.view.transaction

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.activity.SystemBarStyle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import com.fullstory.FS
import com.telmedor.android.GustoActivity
import com.telmedor.android.filter.helpers.FilterArgs
import com.telmedor.android.filter.interfaces.Filter
import com.telmedor.android.filter.interfaces.FilterLauncher
import com.telmedor.android.filter.interfaces.FilterOption
import com.telmedor.android.filter.interfaces.FilterSelectionHandler
import com.telmedor.android.filter.view.FilterActivity
import com.telmedor.android.tools.getOptionalInt
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.compose.view.setupEdgeToEdgeHandling
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.money.debit.R
import com.telmedor.money.debit.budgeting.BudgetingDataProvider
import com.telmedor.money.debit.view.overview.DebitDataProvider
import com.telmedor.ui.extensions.fragmentContainerChildFragmentManager
import com.telmedor.ui.extensions.fragmentContainerController
import com.telmedor.ui.lifecycle.LauncherParameterProvider
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.toolbar.GustoToolbar

import java.security.InvalidParameterException

internal class GustoDebitTransactionActivity :
  GustoActivity(R.layout.activity_debit_transaction),
  DebitDataProvider,
  BudgetingDataProvider,
  FilterLauncher {

  companion object {
    private const val TAG = "GustoDebitTransactionActivity"
    private const val ACCOUNT_ID = "ACCOUNT_ID"
    private const val TRANSACTION_CATEGORY_NAME = "TRANSACTION_CATEGORY_NAME"
    private const val TRANSACTION_INSIGHT_MONTH = "TRANSACTION_INSIGHT_MONTH"
    private const val TRANSACTION_INSIGHT_YEAR = "TRANSACTION_INSIGHT_YEAR"
    private const val SHOW_TOP_TRANSACTIONS_WITH_INSIGHT = "SHOW_TOP_TRANSACTIONS_WITH_INSIGHT"

    /**
     * One exception instance is created when the companion initialises and is rethrown every time
     * the id is missing.
     */
    private val INVALID_ACCOUNT_ID = InvalidParameterException("Can't get a valid Account Id.")

    /**
     * The keys written here are the ones onCreate reads. A null month or year is written under its
     * key as a null value, and onCreate reads those two keys with getOptionalInt.
     */
    fun createParameterProvider(
      accountId: String,
      transactionCategoryName: String? = null,
      transactionInsightMonth: Int? = null,
      transactionInsightYear: Int? = null,
      showTopTransactionsWithInsight: Boolean = false,
    ): LauncherParameterProvider = object : LauncherParameterProvider {
      override fun launcherBundle(): Bundle = bundleOf(
        ACCOUNT_ID to accountId,
        TRANSACTION_CATEGORY_NAME to transactionCategoryName,
        TRANSACTION_INSIGHT_MONTH to transactionInsightMonth,
        TRANSACTION_INSIGHT_YEAR to transactionInsightYear,
        SHOW_TOP_TRANSACTIONS_WITH_INSIGHT to showTopTransactionsWithInsight,
      )
    }
  }

  /**
   * Assigned in onCreate only after super.onCreate, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  override lateinit var accountId: String

  override var transactionCategoryName: String? = null

  override var transactionInsightMonth: Int? = null

  override var transactionInsightYear: Int? = null

  /**
   * Lazy, so the nav host fragment is looked up on first use rather than during construction.
   */
  override val navController: NavController by lazy {
    fragmentContainerController(R.id.transaction_nav_host_fragment)
  }

  private val childFragmentManager: FragmentManager by lazy {
    fragmentContainerChildFragmentManager(R.id.transaction_nav_host_fragment)
  }
  private var showTopTransactionsWithInsight = false

  override lateinit var filterSelectionHandler: FilterSelectionHandler
  /**
   * Created as a property initializer, so the launcher is registered during construction, before
   * onCreate runs.
   */
  override val filterLauncher: ActivityResultLauncher<Bundle> =
    registerForActivityCallbacks(FilterActivity::class.java) { resultCode, data ->
      if (resultCode == Activity.RESULT_OK) {
        val filters = FilterArgs.getFrom(data)
        // The handler is lateinit and set only by show(). If show() was not called on this
        // instance, the result goes to the primary navigation fragment when it implements
        // FilterSelectionHandler, and is dropped otherwise.
        if (::filterSelectionHandler.isInitialized) {
          filterSelectionHandler.handle(filters)
        } else {
          (childFragmentManager.primaryNavigationFragment as? FilterSelectionHandler)?.handle(filters)
        }
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the theme applies to the views inflated from the layout.
    if (WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
      setTheme(com.telmedor.ui.R.style.Theme_Workbench_Refresh_GustoCompat)
    }
    enableEdgeToEdgeAutoNightMode(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
    super.onCreate(savedInstanceState)
    // super.onCreate has already run at this point. If the extras or the id are missing, the
    // activity logs the problem and throws from onCreate.
    intent?.extras?.getString(ACCOUNT_ID)?.let { accountId ->
      this.accountId = accountId
    } ?: run {
      FS.log_e(TAG, "Error, no Account Id was provided.")
      throw INVALID_ACCOUNT_ID
    }

    intent?.extras?.let { bundle ->
      transactionCategoryName = bundle.getString(TRANSACTION_CATEGORY_NAME)
      transactionInsightMonth = bundle.getOptionalInt(TRANSACTION_INSIGHT_MONTH)
      transactionInsightYear = bundle.getOptionalInt(TRANSACTION_INSIGHT_YEAR)
      // A missing flag reads as false, so the default start destination is kept.
      showTopTransactionsWithInsight = bundle.getBoolean(SHOW_TOP_TRANSACTIONS_WITH_INSIGHT, false)
    }
    findViewById<View>(R.id.root_container).setupEdgeToEdgeHandling()

    findViewById<GustoToolbar>(R.id.gtb_toolbar)?.let {
      configureGustoToolbar(it)
    }

    // Fires on every back-stack change. For example, moving from a filterable list to a detail
    // screen removes the badge.
    childFragmentManager.addOnBackStackChangedListener {
      val topFragment = childFragmentManager.primaryNavigationFragment

      if (topFragment !is FilterSelectionHandler) {
        gustoToolbar?.removeFilterBadge()
      }
    }
    // The start destination is replaced only when the flag is true on a fresh start. Otherwise the
    // graph set up by the nav host is left as it is.
    if (showTopTransactionsWithInsight && savedInstanceState == null) {
      // Assigning a new graph resets the controller's navigation state. That is why the check
      // above also requires a fresh start, so a recreated activity keeps its restored back stack.
      val navGraph = navController.navInflater.inflate(R.navigation.debit_transaction_graph)
      navGraph.setStartDestination(R.id.fragmentTopTransactionsWithInsight)
      navController.graph = navGraph
    }
  }

  override fun show(
    filters: Array<Filter<FilterOption>>,
    handler: FilterSelectionHandler,
  ) {
    // Stored before launching, so the result callback routes the chosen filters to this handler
    // rather than to the fallback.
    filterSelectionHandler = handler

    // The filters are packed with FilterArgs here, and FilterArgs.getFrom unpacks the returned
    // data in the launcher callback.
    val bundle = FilterArgs(filters).launcherBundle()
    filterLauncher.launch(bundle)
  }
}
