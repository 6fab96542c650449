/*
 * Hosts a developer options screen as a Compose view inside a fragment. Each setting is read once
 * from the environment provider or the developer options store into Compose state. A
 * LaunchedEffect keyed on that state writes every later change back to the store. The options list
 * pairs each item with a handler that flips state, starts a tool activity, shares the analytics
 * log, or switches environment and restarts the process. The step-up launcher built at
 * construction receives the result of the one flow that reports back.
 */
package com.telmedor.developer.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import com.telmedor.android.reviews.AppReviewLauncher
import com.telmedor.april.developer.AprilSandboxLauncherActivity
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.toIntColor
import com.telmedor.developer.DeveloperOptions
import com.telmedor.developer.R
import com.telmedor.developer.developerOptions
import com.telmedor.developer.model.AddPreviewEnvironmentItem
import com.telmedor.developer.model.AnalyticsFileItem
import com.telmedor.developer.model.AnalyticsLogsItem
import com.telmedor.developer.model.AnalyticsTestItem
import com.telmedor.developer.model.AnalyticsToastsItem
import com.telmedor.developer.model.AppUpdateOverridesItem
import com.telmedor.developer.model.ClearSessionItem
import com.telmedor.developer.model.EnvironmentsItem
import com.telmedor.developer.model.ExportEventLogItem
import com.telmedor.developer.model.FeatureFlagsItem
import com.telmedor.developer.model.ForceCrashItem
import com.telmedor.developer.model.LaunchAprilItem
import com.telmedor.developer.model.LaunchOneTrustItem
import com.telmedor.developer.model.LaunchStepUpItem
import com.telmedor.developer.model.LaunchTurboTaxItem
import com.telmedor.developer.model.NEOPersonalInfoItem
import com.telmedor.developer.model.ReviewRequestItem
import com.telmedor.developer.model.SendPushNotificationItem
import com.telmedor.developer.model.DalratixDocVerificationItem
import com.telmedor.developer.model.DalratixOverride
import com.telmedor.developer.model.TmxForceSendItem
import com.telmedor.developer.model.ViewEventLogItem
import com.telmedor.developer.model.WebViewBridgeTesterItem
import com.telmedor.developer.model.WebViewScaffoldTesterItem
import com.telmedor.developer.view.analytics.AnalyticsLogActivity
import com.telmedor.developer.view.analytics.AnalyticsTestActivity
import com.telmedor.developer.view.appupdate.AppUpdateOverridesActivity
import com.telmedor.developer.view.push.SendDeveloperPushActivity
import com.telmedor.environment.ApplicationEnvironmentProvider
import com.telmedor.featureflagsui.FeatureFlagsActivity
import com.telmedor.foundation.analytics.GustoAnalytics
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.foundation.webview.tester.WebViewBridgeTesterActivity
import com.telmedor.foundation.webview.tester.WebViewScaffoldTesterActivity
import com.telmedor.money.auth.view.stepup.StepUpAuthActivity
import com.telmedor.money.data.service.type.StepUpAuthenticationState
import com.telmedor.money.neo.personalinfo.view.PersonalInfoActivity
import com.telmedor.onetrust.developer.OneTrustDeveloperLauncherActivity
import com.telmedor.turbotax.redirect.ui.TurboTaxRedirectActivity
import com.jakewharton.processphoenix.ProcessPhoenix
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects envConfigProvider when the fragment attaches, so the provider can only be read from
 * onCreateView onward, never during construction.
 */
@AndroidEntryPoint
internal class DeveloperFragment : Hilt_DeveloperFragment() {
    /**
     * Provider of environment configuration, including the current active environment.
     */
    @Inject internal lateinit var envConfigProvider: ApplicationEnvironmentProvider

    /**
     * Lazy because requireContext throws before attach; the first read happens inside the first
     * composition, when a context is always present.
     */
    private val developerOptions: DeveloperOptions by lazy {
        requireContext().developerOptions()
    }

    /**
     * Built as a field initializer so the launcher exists before the fragment is created. The
     * result data argument is ignored and only the code is reported.
     */
    private val stepUpLauncher = StepUpAuthActivity.createLauncher(this) { code, _ ->
        val codeName = when (code) {
            Activity.RESULT_OK -> "Activity.RESULT_OK"
            Activity.RESULT_CANCELED -> "Activity.RESULT_CANCELLED"
            else -> "UNKNOWN_CODE($code)"
        }
        // Runs when the step-up activity returns; requireContext throws if the fragment has been
        // detached by then.
        Toast.makeText(requireContext(), "StepUpAuthActivity result: $codeName", Toast.LENGTH_LONG).show()
    }

    /**
     * Return type is narrowed to ComposeView, which is allowed because it overrides a method
     * returning View.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ComposeView {
        return ComposeView(inflater.context).also {
            it.setContent {
                // Each option state is written back to its store whenever it changes.
                var currentEnvironment by remember {
                    // remember reads the provider only on the first composition, so a change made
                    // elsewhere while the screen is open is not picked up.
                    mutableStateOf(envConfigProvider.currentEnvironment())
                }
                // Also runs on the first composition, writing the value just read straight back
                // once before any change by the user.
                LaunchedEffect(currentEnvironment) {
                    envConfigProvider.setCurrentEnvironment(currentEnvironment)
                }
                // Bound with = rather than by, so this holds the MutableState itself; the
                // add-preview dialog assigns its value to make the environment list recompose.
                var availableEnvironments = remember {
                    mutableStateOf(
                        envConfigProvider.availableEnvironments().map { env -> env.networkConfig },
                    )
                }

                // The three analytics flags follow the same pattern: read once, and each toggle is
                // persisted by the effect keyed on its own variable.
                var analyticsAsToasts by remember {
                    mutableStateOf(developerOptions.isAnalyticsToastEnabled)
                }
                LaunchedEffect(analyticsAsToasts) {
                    developerOptions.isAnalyticsToastEnabled = analyticsAsToasts
                }
                var analyticsAsLogs by remember {
                    mutableStateOf(developerOptions.isAnalyticsLogsEnabled)
                }
                LaunchedEffect(analyticsAsLogs) {
                    developerOptions.isAnalyticsLogsEnabled = analyticsAsLogs
                }
                var analyticsAsFile by remember {
                    mutableStateOf(developerOptions.isAnalyticsLogFileEnabled)
                }
                LaunchedEffect(analyticsAsFile) {
                    developerOptions.isAnalyticsLogFileEnabled = analyticsAsFile
                }
                var currentDalratixOverride by remember {
                    // Held as a plain Int; DalratixOverride.fromValue turns it into an entry for
                    // display and the entry's value turns a choice back into an Int.
                    mutableIntStateOf(developerOptions.dalratixOverrideValue)
                }
                LaunchedEffect(currentDalratixOverride) {
                    developerOptions.dalratixOverrideValue = currentDalratixOverride
                }
                var tmxForceSendEnabled by remember {
                    mutableStateOf(developerOptions.isTmxForceSendEnabled)
                }
                LaunchedEffect(tmxForceSendEnabled) {
                    developerOptions.isTmxForceSendEnabled = tmxForceSendEnabled
                }
                // listOfNotNull drops any null entry, so an item factory that yields null is left
                // off the screen rather than failing.
                DeveloperOptionsContent(
                    onClose = {
                        activity?.finish()
                    },
                    options = listOfNotNull(
                        EnvironmentsItem(
                            currentEnvironment = { currentEnvironment.networkConfig },
                            availableEnvironments = availableEnvironments.value,
                        ) { selectedEnvironmentConfigItem ->
                            val provider = envConfigProvider
                            // Matches by display name rather than identity, so the selected config
                            // only needs the same name as a provider entry; with no match the tap
                            // does nothing.
                            val selectedEnvironment = provider.availableEnvironments().firstOrNull { env ->
                                env.networkConfig.displayName() == selectedEnvironmentConfigItem.displayName()
                            }
                            // The toast, the store write and the restart all happen only when a
                            // matching environment was found.
                            selectedEnvironment?.let { environment ->
                                Toast.makeText(requireContext(), "Application will restart in a second...", Toast.LENGTH_SHORT).show()
                                // Written before the restart so the new process starts on the
                                // chosen environment; the currentEnvironment state is not updated,
                                // since the process is replaced.
                                provider.setCurrentEnvironment(environment)
                                // Kills and relaunches the app process, so code after this point
                                // may not run.
                                ProcessPhoenix.triggerRebirth(requireContext())
                            }
                        },
                        AddPreviewEnvironmentItem {
                            // Inflated with a null parent, so layout params on the root of the
                            // dialog layout are ignored; with no activity attached, no dialog is
                            // shown.
                            val dialogView = activity?.layoutInflater?.inflate(R.layout.dialog_preview_environment_picker, null)
                            dialogView?.let { pickerView ->
                                val name = pickerView.findViewById<EditText>(R.id.previewEnvironmentName)
                                val previewUrl = pickerView.findViewById<TextView>(R.id.previewUrl)
                                val prefix = getString(R.string.profile_developer_options_env_preview_prefix)
                                val postfix = getString(R.string.profile_developer_options_env_preview_postfix)
                                // Shows the URL for an empty subdomain until the user types.
                                previewUrl.text = prefix + postfix
                                // Keeps the preview in step with the field, for example typing "
                                // qa1 " shows prefix + "qa1" + postfix; a null editable counts as
                                // empty.
                                name.doAfterTextChanged { editable ->
                                    val subDomain = editable?.toString()?.trim() ?: ""
                                    previewUrl.text = prefix + subDomain + postfix
                                }
                                // getButton is called on the dialog returned by show(), because
                                // the buttons only exist once the dialog is shown.
                                AlertDialog.Builder(it.context)
                                    .setTitle(R.string.profile_developer_options_env_picker_add_preview_environment_dialog_title)
                                    .setMessage(R.string.profile_developer_options_env_picker_add_preview_environment_dialog_message)
                                    .setPositiveButton(R.string.profile_developer_options_env_picker_add_preview_environment_dialog_positive_button) { dialog, _ ->
                                        val subDomain = name.text.toString().trim()
                                        // Uses the same trimmed text that the live preview showed.
                                        envConfigProvider.addDynamicEnvironment(subDomain)
                                        // Reloads the whole list from the provider and assigns it
                                        // to the state, which recomposes EnvironmentsItem with the
                                        // new entry.
                                        availableEnvironments.value = envConfigProvider.availableEnvironments().map { env -> env.networkConfig }
                                        // Dismisses the dialog after the environment list state
                                        // has been updated.
                                        dialog.dismiss()
                                    }
                                    .setView(pickerView)
                                    .show()
                                    .getButton(AlertDialog.BUTTON_POSITIVE)
                                    .setTextColor(brand800.toIntColor())
                            }
                        },
                        FeatureFlagsItem {
                            startActivity(Intent(it.context, FeatureFlagsActivity::class.java))
                        },
                        ClearSessionItem {
                            // Clears the stored auth; the process keeps running, so screens
                            // already open keep whatever state they hold.
                            SessionAuthManager.clearAuth()
                            Toast.makeText(it.context, "Session cleared", Toast.LENGTH_SHORT).show()
                        },
                        SendPushNotificationItem {
                            startActivity(Intent(it.context, SendDeveloperPushActivity::class.java))
                        },
                        AnalyticsToastsItem(
                            isChecked = { analyticsAsToasts },
                            onToggle = { isEnabled -> analyticsAsToasts = isEnabled },
                        ),
                        AnalyticsLogsItem(
                            isChecked = { analyticsAsLogs },
                            onToggle = { isEnabled -> analyticsAsLogs = isEnabled },
                        ),
                        AnalyticsFileItem(
                            isChecked = { analyticsAsFile },
                            onToggle = { isEnabled -> analyticsAsFile = isEnabled },
                        ),
                        ViewEventLogItem {
                            startActivity(Intent(it.context, AnalyticsLogActivity::class.java))
                        },
                        ExportEventLogItem {
                            // apply runs only while an activity is attached, and inside it
                            // startActivity and requireActivity refer to that activity.
                            activity?.apply {
                                // The provider authority is derived from the current environment's
                                // application id, for example "com.example.dev" gives
                                // "com.example.dev.provider".
                                val appId = envConfigProvider.currentEnvironment().applicationId
                                val i = Intent(Intent.ACTION_SEND)
                                // Only the type is set, so send handlers that declare a type and
                                // no data scheme can match.
                                i.type = "text/plain"
                                // If there is no analytics instance or no temporary log, the share
                                // intent is still sent, with no attachment.
                                GustoAnalytics.getInstance()?.tempEventLog?.also {
                                    // FileProvider.getUriForFile throws IllegalArgumentException
                                    // unless a provider with this authority is declared and its
                                    // paths cover the log file.
                                    i.putExtra(
                                        Intent.EXTRA_STREAM,
                                        FileProvider.getUriForFile(requireActivity(), "$appId.provider", it),
                                    )
                                    // The grants let the receiving app open the content URI, which
                                    // it could not read otherwise.
                                    i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                }
                                // Started directly without a chooser; with no app able to handle
                                // text/plain sends, this throws ActivityNotFoundException.
                                startActivity(i)
                            }
                        },
                        AnalyticsTestItem {
                            startActivity(Intent(it.context, AnalyticsTestActivity::class.java))
                        },
                        LaunchTurboTaxItem {
                            startActivity(Intent(it.context, TurboTaxRedirectActivity::class.java))
                        },
                        NEOPersonalInfoItem {
                            startActivity(Intent(it.context, PersonalInfoActivity::class.java))
                        },
                        ReviewRequestItem {
                            // Both the context and the activity are passed on; the lambda shows a
                            // toast once the launcher calls it back.
                            AppReviewLauncher.launchWithDelay(it.context, requireActivity()) {
                                Toast.makeText(it.context, "Review Prompt Requested!", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        },
                        LaunchAprilItem {
                            startActivity(Intent(it.context, AprilSandboxLauncherActivity::class.java))
                        },
                        LaunchOneTrustItem {
                            startActivity(Intent(it.context, OneTrustDeveloperLauncherActivity::class.java))
                        },
                        LaunchStepUpItem {
                            // Starts step-up for the bank account update state; the outcome
                            // arrives in stepUpLauncher's callback as a toast.
                            stepUpLauncher.launch(StepUpAuthActivity.createBundle(StepUpAuthenticationState.BANK_ACCOUNT_UPDATE))
                        },
                        TmxForceSendItem(
                            isChecked = { tmxForceSendEnabled },
                            onToggle = { isEnabled -> tmxForceSendEnabled = isEnabled },
                        ),
                        DalratixDocVerificationItem(
                            currentOverride = { DalratixOverride.fromValue(currentDalratixOverride) },
                            availableOverrides = DalratixOverride.entries,
                            onNewOverride = { currentDalratixOverride = it.value },
                        ),
                        AppUpdateOverridesItem {
                            startActivity(Intent(it.context, AppUpdateOverridesActivity::class.java))
                        },
                        WebViewBridgeTesterItem {
                            startActivity(Intent(it.context, WebViewBridgeTesterActivity::class.java))
                        },
                        screenCatalogItem(requireContext()),
                        ForceCrashItem {
                            // Uncaught on purpose, so the exception propagates from the click
                            // handler and ends the process.
                            throw RuntimeException("Force crash triggered from Developer Options")
                        },
                        WebViewScaffoldTesterItem {
                            startActivity(Intent(it.context, WebViewScaffoldTesterActivity::class.java))
                        },
                    ),
                )
            }
        }
    }
}
