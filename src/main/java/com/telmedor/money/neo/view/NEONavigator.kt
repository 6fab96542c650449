package com.telmedor.money.neo.view

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import com.telmedor.android.GustoActivity
import com.telmedor.android.lifecycle.EntryPoint
import com.telmedor.android.lifecycle.NEOConfiguration
import com.telmedor.money.neo.account.view.AccountCreationActivity
import com.telmedor.money.neo.checklist.view.OnboardingChecklistActivity
import com.telmedor.money.neo.invite.view.InviteViaEmailActivity
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.launch
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher

/**
 * The NEONavigator class acts as a central navigation hub for the New Employee Onboarding (NEO) flow.
 * It ensures seamless transitions between different activities based on the configuration received.
 * This class extends GustoActivity and is part of the activity back stack during the navigation flow.
 */
internal class NEONavigator : GustoActivity() {

  // Holds the NEO configuration that guides various navigation paths
  private lateinit var newConfig: NEOConfiguration

  // Stores the callback to handle activity results
  private val navigatorCallback: (Int, Intent?) -> Unit = { result, data ->
    // Finish the activity based on the result and flags
    val intentData = data ?: Intent()
    var isFinishParent: Boolean = when (newConfig.entryPoint) {
      // The extra tells the caller whether to finish its own activity too: not after invite or
      // account creation, yes for every other entry point.
      EntryPoint.INVITE_EMAIL, EntryPoint.CREATE_ACCOUNT -> false
      else -> true
    }

    finishWithTransitionAndResult(
      resultCode = result,
      data = intentData.putExtra("keyFinishParentActivity", isFinishParent)
    )
  }

  // Initialize ActivityResultLauncher for InviteViaEmailActivity
  private val inviteEmailLauncher = registerForActivityCallbacks(
    InviteViaEmailActivity::class.java,
    callback = navigatorCallback
  )

  // Initialize ActivityResultLauncher for AccountCreationActivity
  private val accountCreationLauncher = registerForActivityCallbacks(
    AccountCreationActivity::class.java,
    callback = navigatorCallback
  )

  // Initialize ActivityResultLauncher for OnboardingChecklistActivity
  private val checklistLauncher = registerForActivityCallbacks(
    OnboardingChecklistActivity::class.java,
    callback = navigatorCallback
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Extract the NEO configuration from the intent extras
    val config = intent.extras?.getParcelable<NEOConfiguration>("keyNEOConfiguration")

    // Without a configuration nothing is launched and this screen finishes at once.
    config?.let {
      // Set before any launch; navigatorCallback reads it, and a callback can only follow a launch
      // made below.
      newConfig = config

      // Choose the launcher based on the entry point in the NEO configuration
      val launcher: ActivityResultLauncher<Bundle> = when (config.entryPoint) {
        // Must stay in step with the params mapping below, which builds parameters for the same
        // screen per entry point.
        EntryPoint.INVITE_EMAIL -> inviteEmailLauncher
        EntryPoint.CREATE_ACCOUNT -> accountCreationLauncher
        else -> checklistLauncher
      }

      // Create the parameter provider for the appropriate activity
      val params = when (config.entryPoint) {
        EntryPoint.INVITE_EMAIL -> InviteViaEmailActivity.createParameterProvider(config.displayVerificationLinkError)
        // With no token the parameters are null and the account screen is launched without them.
        EntryPoint.CREATE_ACCOUNT -> config.token?.let { AccountCreationActivity.createParameterProvider(it) }
        // Any entry point not listed here reaches the checklist with null parameters.
        EntryPoint.ADMIN_SETUP, EntryPoint.CHECKLIST ->
          OnboardingChecklistActivity.createParameterProvider(config.hasMultipleRoles, config.referralCode)
        else -> null
      }

      // Launch the appropriate activity with the provided parameters
      if (savedInstanceState == null) launcher.launch(this, params)
    } ?: finishWithTransitionAndResult()
  }

  companion object {
    private const val TAG = "NEONavigator"

    // Method to create and return an ActivityResultLauncher for the NEONavigator
    // It takes in an implementation of Activity and the result callback function
    // Returns the constructed ActivityResultLauncher with Bundle as input params class
    fun createLauncher(
      activity: AppCompatActivity,
      resultCallback: ((result: Int, intent: Intent?) -> Unit)?
    ): ActivityResultLauncher<Bundle> {
      // Once a flow was launched, the caller gets the child's result code and an intent holding
      // keyFinishParentActivity.
      return activity.registerForActivityCallbacks(
        cls = NEONavigator::class.java,
        callback = resultCallback
      )
    }

    // Method to create and return an ActivityResultLauncher for the NEONavigator
    // It takes in an implementation of Fragment and the result callback function
    // Returns the constructed ActivityResultLauncher with Bundle as input params class
    fun createLauncher(
      fragment: Fragment,
      resultCallback: ((result: Int, intent: Intent?) -> Unit)?
    ): ActivityResultLauncher<Bundle> {
      // Same result contract as the activity version, registered on the fragment.
      return fragment.registerForActivityCallbacks(
        cls = NEONavigator::class.java,
        callback = resultCallback
      )
    }

    /**
     * Creates a Composable version of launcher
     * This launcher is intended to be used inside a Composable function in order to decouple Activity/Fragment layers
     *
     * The resulting launcher will remember and future stably behave as the same instance in order to render Composables
     * be aligned with recomposition inner workings
     * You must call the launch function on this launcher to effectively start the related activity
     * @param resultCallback will be called once your activity finishes and it will get the result code with the given intent if any
     */
    @Composable
    fun createComposableLauncher(
      resultCallback: (result: Int, intent: Intent?) -> Unit
    ) = rememberActivityLauncher(
      cls = NEONavigator::class.java,
      callback = resultCallback
    )
  }
}
