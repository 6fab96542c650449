/*
 * Runs the identity document verification flow inside a Compose screen and returns the outcome to
 * whoever launched it. onCreate requires analytics and product config extras, then builds a
 * navigation host whose screens either collect files through GetContent launchers or ask the view
 * model for a transaction token. A token result launches the Dalratix capture SDK, and its
 * callbacks pass the device session token back to the view model. The view model's
 * uploadProcessState decides the toolbar look, whether back is blocked, which end screen shows,
 * and whether the flow restarts for more documents. Success and denied screens finish with
 * RESULT_OK and a KEY_WAS_APPROVED boolean.
 */
package com.telmedor.money.banking.kyc

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.telmedor.android.tools.openSupportActivity
import com.telmedor.android.tools.showToast
import com.telmedor.compose.GustoBottomDrawerState
import com.telmedor.compose.GustoScaffold
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.GustoScaffoldViewModelFactory
import com.telmedor.compose.GustoTintedButton
import com.telmedor.compose.GustoToolbarState
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.compose.snackbar.rememberStatusSnackbars
import com.telmedor.compose.theme.GustoTheme
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.view.enableEdgeToEdgeAutoNightMode
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.model.RepoResult
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.observability.navigation.rememberTrackingNavController
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics
import com.telmedor.money.banking.kyc.model.KYCUploadProcessState
import com.telmedor.money.banking.kyc.model.KycProductConfig
import com.telmedor.money.banking.kyc.model.KycSuccessState
import com.telmedor.money.banking.kyc.model.ManualReviewSuccess
import com.telmedor.money.banking.kyc.navigation.KYCDocVNavigationHost
import com.telmedor.money.banking.kyc.navigation.KYCRoute
import com.telmedor.money.banking.kyc.observability.DalratixDocVLogger
import com.telmedor.money.banking.kyc.dalratix.DalratixDocVLauncher
import com.telmedor.money.banking.kyc.view.KycDocSubmissionOverlay
import com.telmedor.money.banking.kyc.vm.KYCDocVViewModel
import com.telmedor.money.data.service.type.SpendingAccountEvent
import com.telmedor.ui.extensions.finishWithTransitionAndResult
import com.telmedor.ui.lifecycle.registerForActivityCallbacks
import com.telmedor.ui.lifecycle.rememberActivityLauncher
import com.dalratix.docv.capturesdk.api.DalratixSdk
import java.security.InvalidParameterException

@Suppress("DynamicRegisterNotUsed", "NullAnnotationGroup")
class KYCDocVActivity : AppCompatActivity() {

    /**
     * Gives the starting toolbar: white, title centered, close hidden. The composition later
     * changes visibility, palette and back button through updateToolbar as the upload state moves.
     */
    private val scaffoldViewModel: GustoScaffoldViewModel by viewModels {
        GustoScaffoldViewModelFactory(
            toolbarState = GustoToolbarState(
                palette = Palette.WHITE,
                titleCentered = true,
                closeVisible = false,
            ),
            bottomDrawerState = GustoBottomDrawerState(
                sheetColor = neutral0,
            ),
        )
    }

    /**
     * Assigned inside setContent, so the toolbar back handler may only read it once composition
     * has run. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavHostController
    /**
     * Set in onCreate from KEY_PRODUCT_ANALYTICS before setContent, and handed unchanged to the
     * navigation host.
     */
    private lateinit var flowAnalytics: KycFlowAnalytics

    /**
     * Set in onCreate from KEY_PRODUCT_CONFIG. It supplies the product name, the verified success
     * screen and the class name logged at flow start.
     */
    private lateinit var productConfig: KycProductConfig

    /**
     * Built on first access, not when the activity is constructed. The SDK callbacks, the picker
     * callbacks and the composition all share this one instance.
     */
    private val viewModel: KYCDocVViewModel by lazy { KYCDocVViewModel.instance(this) }
    /**
     * Shared by the SDK callbacks and the composition, so launch, success, error and token-loss
     * events all go to the same logger.
     */
    internal val docVLogger = DalratixDocVLogger()

    /**
     * SDK callbacks are wired at construction, before onCreate. On success the result is used only
     * if the view model still holds a transaction token. When the token is missing, the loss is
     * logged, a general error toast is shown, and handleDalratixSuccess is never called.
     */
    internal val dalratixLauncher = DalratixDocVLauncher(
        activity = this,
        onSuccess = { result ->
            val transactionToken = viewModel.currentTransactionToken

            if (transactionToken == null) {
                docVLogger.logTokenLostAfterResume()
                showToast(getString(R.string.kyc_error_desc_general))
                return@DalratixDocVLauncher
            }

            val sessionToken = result.deviceSessionToken ?: run {
                // A null deviceSessionToken is reported but does not stop the flow. It is replaced
                // with an empty string, so the logged length is 0 and handleDalratixSuccess still
                // runs.
                Log.notifyException(
                    Throwable("Null deviceSessionToken"),
                    Log.Severity.ERROR,
                    "Dalratix SDK returned null deviceSessionToken",
                )
                ""
            }

            docVLogger.logSdkLaunchSuccess(sessionToken.length)
            viewModel.handleDalratixSuccess(transactionToken, sessionToken)
        },
        onFailure = { result ->
            val category = DalratixDocVLogger.mapSdkError(result.error.name)
            docVLogger.logSdkError(category, result.deviceSessionToken?.length ?: 0)

            if (result.error.name == "CAMERA_PERMISSION_DECLINED") {
                // Camera permission denial is matched by error name before the category check
                // runs. It always gets the settings dialog and never the toast.
                showCameraPermissionDialog()
            } else if (category.category != DalratixDocVLogger.ErrorCategory.USER_ACTION) {
                showToast(getString(R.string.kyc_error_desc_general))
            }
        },
        onNoResult = {
            docVLogger.logSdkLaunchNoResult()
            showToast(getString(R.string.kyc_error_desc_general))
        },
    )

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started. A cancelled pick gives a null Uri, which reaches the view model
     * unchanged, just as the remove callback's null does.
     */
    private val utilityBillCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            viewModel.updateUtilityBillDocument(it)
        }

    /**
     * Same pattern as the utility bill launcher. Its Uri, or null on cancel, goes to
     * updateSsnDocument.
     */
    private val ssnDocumentCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            viewModel.updateSsnDocument(it)
        }

    /**
     * Same pattern again. Its Uri, or null on cancel, goes to updateAddressVerificationDocument.
     */
    private val addressVerificationDocumentCaptureLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            viewModel.updateAddressVerificationDocument(it)
        }

    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdgeAutoNightMode()
        super.onCreate(savedInstanceState)

        // Both extras are required. If either is missing, onCreate throws the shared
        // INVALID_PARAMS_ERROR and the screen never appears.
        val flowAnalyticsData = intent?.extras?.getParcelable<KycFlowAnalytics>(KEY_PRODUCT_ANALYTICS)
            ?: throw INVALID_PARAMS_ERROR
        flowAnalytics = flowAnalyticsData

        val productConfigData = intent?.extras?.getParcelable<KycProductConfig>(KEY_PRODUCT_CONFIG)
            ?: throw INVALID_PARAMS_ERROR
        productConfig = productConfigData

        // A null saved state means a fresh start. Recreation after rotation or a restore does not
        // log the flow start again.
        if (savedInstanceState == null) {
            docVLogger.logFlowStarted(productConfig::class.simpleName.orEmpty())
        }

        setContent {
            navController = rememberTrackingNavController()
            val snackbars = rememberStatusSnackbars()
            val systemUiController = rememberSystemUiController()

            // The required document list is requested when the composition starts. Its progress
            // appears below as documentsRepoState.
            LaunchedOnce {
                viewModel.fetchRequiredDocuments()
            }

            GustoTheme(palette = Palette.WHITE) {
                GustoScaffold(
                    scaffoldViewModel = scaffoldViewModel,
                    snackbarQueue = snackbars,
                    onToolbarItemClick = { button, _ ->
                        if (button == GustoTintedButton.BACK_BUTTON) {
                            // The toolbar back pops one screen while there is one to return to. On
                            // the first screen it finishes with no explicit result.
                            if (navController.previousBackStackEntry != null) {
                                navController.popBackStack()
                            } else {
                                finishWithTransitionAndResult()
                            }
                        }
                    },
                    backgroundColor = neutral0,
                ) { paddingValues ->

                    val state by viewModel.uploadProcessState.collectAsStateWithLifecycle()

                    // Remembered for this composition and only ever set to true. After the first
                    // restart, the host is told the original upload already happened.
                    val isAdditionalDocumentationRequired = remember { mutableStateOf(false) }

                    // Logic to re-start the flow in the event we are told additional documentation needs to be re-uploaded
                    LaunchedEffect(state) {
                        // Restart order: clear the view model, fetch the list again, then pop back
                        // to the required-documents route. inclusive = false keeps that route as
                        // the visible screen.
                        if (state == KYCUploadProcessState.COMPLETE_CHECK_FOR_ADDITIONAL_DOCUMENTS) {
                            isAdditionalDocumentationRequired.value = true
                            viewModel.reset()
                            viewModel.fetchRequiredDocuments()
                            navController.popBackStack(KYCRoute.DOCUMENTS_REQUIRED_LIST.route, inclusive = false)
                        }
                    }

                    // Back is locked while uploading and on all three terminal outcomes. The same
                    // flag also hides the toolbar back button below.
                    val isBackBlocked = when (state) {
                        KYCUploadProcessState.UPLOADING,
                        KYCUploadProcessState.COMPLETE_MANUAL_REVIEW,
                        KYCUploadProcessState.COMPLETE_VERIFIED,
                        KYCUploadProcessState.COMPLETE_DENIED,
                            -> true

                        else -> false
                    }

                    // While enabled, this consumes the system back press and does nothing, so the
                    // user cannot leave mid-upload or from a result screen.
                    BackHandler(
                        enabled = isBackBlocked,
                        onBack = { /* Blocking back navigation */ },
                    )

                    // A verified result uses the product's own success screen, and manual review
                    // uses a generic one. Any other state gives null, meaning no success screen.
                    val successState: KycSuccessState? = when (state) {
                        KYCUploadProcessState.COMPLETE_VERIFIED -> productConfig.successState
                        KYCUploadProcessState.COMPLETE_MANUAL_REVIEW -> ManualReviewSuccess()
                        else -> null
                    }

                    val isDenied = state == KYCUploadProcessState.COMPLETE_DENIED
                    val isUploading = state == KYCUploadProcessState.UPLOADING

                    // Runs on every recomposition of this block. Examples: UPLOADING gives a
                    // DINO_KALE palette, a visible toolbar and no back button. COMPLETE_DENIED
                    // gives a WHITE palette and a hidden toolbar.
                    scaffoldViewModel.updateToolbar {
                        val backgroundColor = if (isUploading || successState != null) {
                            Palette.DINO_KALE
                        } else {
                            Palette.WHITE
                        }
                        val shouldShowToolbar = successState == null && !isDenied

                        // The toolbar is hidden on the success and denied screens.
                        val toolbarState = it.copy(
                            visible = shouldShowToolbar,
                            palette = backgroundColor,
                            backVisible = !isBackBlocked,
                        )

                        // The status and navigation bars take their colors from the same palette,
                        // so they change together with the toolbar.
                        systemUiController.setStatusBarColor(backgroundColor.topSystemBar)
                        systemUiController.setNavigationBarColor(backgroundColor.bottomSystemBar)

                        toolbarState
                    }

                    // When true, the host is told to continue with the in-app collection screens.
                    val showDalratixLauncher by viewModel.hasAllDalratixDocuments.collectAsStateWithLifecycle()
                    val requiredDocumentsList by viewModel.requiredDocuments.collectAsStateWithLifecycle()
                    val addressDoc by viewModel.addressVerificationDocument.collectAsStateWithLifecycle()
                    val utilityBillDocument by viewModel.utilityBillDocument.collectAsStateWithLifecycle()
                    val ssnDocument by viewModel.ssnDocument.collectAsStateWithLifecycle()

                    val repoState by viewModel.documentsRepoState.collectAsStateWithLifecycle()
                    // Only Loading counts as loading. Both success and error repo results show the
                    // list as not loading.
                    val isLoading = repoState is RepoResult.Loading

                    val useDalratixFollowThrough = WalletFeatureFlags.FLAG_KYC_FOLLOW_THROUGH.isActive()

                    // Collected for as long as this composition lives. Tokens come from
                    // generateTransactionToken, which the Dalratix navigation override calls.
                    LaunchedEffect(Unit) {
                        viewModel.tokenResult.collect { result ->
                            when (result) {
                                is KYCDocVViewModel.TokenResult.Success -> {
                                    docVLogger.logSdkLaunchStarted(DalratixSdk.version())
                                    // The SDK outcome returns to dalratixLauncher's callbacks,
                                    // which read the view model's current token again rather than
                                    // this one.
                                    dalratixLauncher.launch(result.token)
                                }

                                is KYCDocVViewModel.TokenResult.Error -> {
                                    showToast(getString(R.string.kyc_error_desc_general))
                                }
                            }
                        }
                    }

                    // The Box stacks the submission overlay on top of the navigation host instead
                    // of replacing it.
                    Box(contentAlignment = Alignment.TopStart) {
                        // Remove callbacks send null to the same setters the pickers use.
                        // onSuccessDone reports approval only for COMPLETE_VERIFIED, so manual
                        // review returns false. Denied always returns false, and both paths use
                        // RESULT_OK.
                        KYCDocVNavigationHost(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(paddingValues)
                                .background(neutral0),
                            hostController = navController,
                            analytics = flowAnalytics,
                            descriptionOfAccountsBeingVerified = productConfig.productName,
                            hasCompletedOriginalUpload = isAdditionalDocumentationRequired.value,
                            documentsLoading = isLoading,
                            requiredDocuments = requiredDocumentsList,
                            continueWithInAppCollectionScreens = showDalratixLauncher,
                            isKycFollowThroughEnabled = useDalratixFollowThrough,
                            trackServerEvent = viewModel::trackKycDocumentUploadEvent,
                            dalratixNavigationOverride = {
                                viewModel.trackKycDocumentUploadEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_DALRATIX_UX_VIEWED)
                                viewModel.generateTransactionToken()
                            },
                            addressCollectionLauncher = addressVerificationDocumentCaptureLauncher,
                            addressDocumentUri = addressDoc,
                            onAddressDocumentRemoved = {
                                viewModel.updateAddressVerificationDocument(null)
                            },
                            utilityBillCollectionLauncher = utilityBillCaptureLauncher,
                            utilityBillDocumentUri = utilityBillDocument,
                            onUtilityBillDocumentRemoved = {
                                viewModel.updateUtilityBillDocument(null)
                            },
                            ssnCollectionLauncher = ssnDocumentCaptureLauncher,
                            ssnDocumentUri = ssnDocument,
                            onSsnDocumentRemoved = {
                                viewModel.updateSsnDocument(null)
                            },
                            onIntroSetupLater = {
                                finishWithTransitionAndResult()
                            },
                            onEndOfInternalDocumentCollection = {
                                viewModel.submitDocuments()
                            },
                            successState = successState,
                            hardDenied = isDenied,
                            onSuccessDone = {
                                val wasApproved = state == KYCUploadProcessState.COMPLETE_VERIFIED
                                finishWithTransitionAndResult(RESULT_OK, Intent().putExtra(KEY_WAS_APPROVED, wasApproved))
                            },
                            onDeniedDone = {
                                finishWithTransitionAndResult(RESULT_OK, Intent().putExtra(KEY_WAS_APPROVED, false))
                            },
                            onDeniedContactUs = {
                                openSupportActivity()
                            },
                        )

                        // The overlay fades in and out with the UPLOADING state. Each time it
                        // appears, it records a loading-screen view event.
                        AnimatedVisibility(
                            visible = isUploading,
                            enter = fadeIn(),
                            exit = fadeOut(),
                        ) {
                            KycDocSubmissionOverlay(
                                onAppear = {
                                    viewModel.trackKycDocumentUploadEvent(
                                        SpendingAccountEvent.KYC_DOC_UPLOAD_VIEWED_LOADING_SCREEN,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shown only for a declined camera permission. "Go to settings" opens this app's details page.
     * Cancel just closes the dialog, and the SDK is not started again either way.
     */
    private fun showCameraPermissionDialog() {
        AlertDialog.Builder(this)
            .setTitle(R.string.kyc_camera_permission_title)
            .setMessage(R.string.kyc_camera_permission_message)
            .setPositiveButton(R.string.kyc_camera_permission_go_to_settings) { dialog, _ ->
                dialog.dismiss()
                // The "package" scheme with this package name points the settings screen at this
                // app.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", packageName, null)
                }
                startActivity(intent)
            }
            .setNegativeButton(com.telmedor.android.R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    companion object {
        /**
         * Extras key for the KycFlowAnalytics parcelable that onCreate requires.
         */
        const val KEY_PRODUCT_ANALYTICS = "productAnalytics"
        /**
         * Extras key for the KycProductConfig parcelable that onCreate requires.
         */
        const val KEY_PRODUCT_CONFIG = "productConfig"
        /**
         * Key in the result Intent, set to true only when the user leaves from a verified success
         * screen.
         */
        const val KEY_WAS_APPROVED = "wasApproved"
        private const val TAG = "KYCDocVActivity"

        /**
         * One shared instance, created when the companion is initialized, is thrown for either
         * missing extra.
         */
        val INVALID_PARAMS_ERROR = InvalidParameterException("Invalid parameters provided")

        /**
         * Creates an [ActivityResultLauncher] for launching [KYCDocVActivity] from an [AppCompatActivity].
         * Results are delivered via the `callback`.
         */
        fun createLauncher(
            activity: AppCompatActivity,
            callback: ((Int, Intent?) -> Unit)?,
        ): ActivityResultLauncher<Bundle> {
            // The callback gets the result code and the data Intent, which carries
            // KEY_WAS_APPROVED when the flow ends on a success or denied screen.
            return activity.registerForActivityCallbacks(
                cls = KYCDocVActivity::class.java,
                callback = callback,
            )
        }

        /**
         * Creates an [ActivityResultLauncher] for launching [KYCDocVActivity] from a [Fragment].
         * Results are delivered via the `callback`.
         */
        fun createLauncher(
            fragment: Fragment,
            callback: ((Int, Intent?) -> Unit)?,
        ): ActivityResultLauncher<Bundle> {
            // Same as the activity version, but registered against the fragment, with the same
            // result contents.
            return fragment.registerForActivityCallbacks(
                cls = KYCDocVActivity::class.java,
                callback = callback,
            )
        }

        /**
         * Creates a [ManagedActivityResultLauncher] for launching [KYCDocVActivity] within a Composable
         * function.
         */
        @Composable
        fun createComposableLauncher(callback: ((Int, Intent?) -> Unit)?): ManagedActivityResultLauncher<Bundle, ActivityResult> {
            // Must be called from composition. The callback gets the same result code and
            // KEY_WAS_APPROVED extra as the other launchers.
            return rememberActivityLauncher(
                cls = KYCDocVActivity::class.java,
                callback = callback,
            )
        }
    }
}
