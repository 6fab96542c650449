/*
 * Hosts the document-verification flow as a Compose navigation graph with these screens: intro,
 * required-documents list, address, utility bill and SSN upload, success and denied. Each step
 * asks KYCRoute.nextRoute where to go next, given the required document set. An upload step with
 * no next route ends the in-app part through onEndOfInternalDocumentCollection. Outcomes arrive as
 * successState and hardDenied, and effects outside the graph navigate on them. The caller owns all
 * data, including picked file URIs, loading and feature flags, and the launchers that open the
 * pickers, so this host only routes and reports analytics events.
 */
package com.telmedor.money.banking.kyc.navigation

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.telmedor.compose.runtime.LaunchedOnce
import com.telmedor.money.banking.R
import com.telmedor.money.banking.analytics.kyc.KycFlowAnalytics
import com.telmedor.money.banking.domain.entities.kyc.IdVerificationDocumentType
import com.telmedor.money.banking.kyc.model.KycSuccessState
import com.telmedor.money.banking.kyc.view.KycAddressExplanationScreen
import com.telmedor.money.banking.kyc.view.KycDeniedScreen
import com.telmedor.money.banking.kyc.view.KycDocumentSelectScreen
import com.telmedor.money.banking.kyc.view.KycIntroScreen
import com.telmedor.money.banking.kyc.view.KycRequiredDocsScreen
import com.telmedor.money.banking.kyc.view.KycSuccessScreen
import com.telmedor.money.data.service.type.SpendingAccountEvent

/**
 * Holds no document or outcome state itself apart from the remembered hasSeenRequiredDocs flag.
 * Every other value is read from parameters on each recomposition, so a new URI or required set
 * from the caller updates both the screens and their next routes.
 */
@Composable
fun KYCDocVNavigationHost(
    modifier: Modifier = Modifier,
    hostController: NavHostController,
    initialStartRoute: String? = null,
    descriptionOfAccountsBeingVerified: Int,
    analytics: KycFlowAnalytics,
    // State flags + required docs
    hasCompletedOriginalUpload: Boolean,
    documentsLoading: Boolean,
    requiredDocuments: Set<IdVerificationDocumentType>?,
    // If true, we skip dalratix (if needed carry forward to next screen in the internal tabs) and move to the next internal tab
    continueWithInAppCollectionScreens: Boolean,
    isKycFollowThroughEnabled: Boolean = false,
    // Server analytics emitter
    trackServerEvent: (SpendingAccountEvent) -> Unit = {},
    // Navigates to the dalratix module
    dalratixNavigationOverride: () -> Unit,
    // Doc pickers per slot
    addressCollectionLauncher: ActivityResultLauncher<String>,
    addressDocumentUri: Uri?,
    onAddressDocumentRemoved: () -> Unit,
    utilityBillCollectionLauncher: ActivityResultLauncher<String>,
    utilityBillDocumentUri: Uri?,
    onUtilityBillDocumentRemoved: () -> Unit,
    ssnCollectionLauncher: ActivityResultLauncher<String>,
    ssnDocumentUri: Uri?,
    onSsnDocumentRemoved: () -> Unit,
    onIntroSetupLater: () -> Unit,
    onEndOfInternalDocumentCollection: () -> Unit,
    // MARK: External events
    successState: KycSuccessState?,
    hardDenied: Boolean,
    // Outcomes (host doesn't own VM types)
    onSuccessDone: () -> Unit,
    onDeniedDone: () -> Unit,
    onDeniedContactUs: () -> Unit,
) {
    // Always computes the step after DOCUMENTS_REQUIRED_LIST, whichever screen is showing, so it
    // fits only the list screen's Continue and the automatic redirect. A null next route hands
    // control back through onEndOfInternalDocumentCollection instead of navigating.
    val goToNextInAppCollectionScreen = {
        // Route to the next screen in the in-app collection flow
        val target = nextRoute(KYCRoute.DOCUMENTS_REQUIRED_LIST, requiredDocuments)?.route
        if (target != null) {
            hostController.navigate(target)
        } else {
            onEndOfInternalDocumentCollection()
        }
    }

    // Whether the required docs screen has been shown; the automatic redirect below waits for it
    val hasSeenRequiredDocs = remember { mutableStateOf(false) }

    // Once in-app collection is enabled after the required docs screen was seen, move forward
    LaunchedEffect(continueWithInAppCollectionScreens) {
        // Keyed only on continueWithInAppCollectionScreens, so it reruns when that flag changes,
        // not when hasSeenRequiredDocs changes. Example: if the flag turns true after the list was
        // seen, the user moves to the step after it. If the flag turns true before the list was
        // seen, this effect does nothing and the list's Continue button takes over.
        if (continueWithInAppCollectionScreens && hasSeenRequiredDocs.value) {
            goToNextInAppCollectionScreen()
        }
    }

    // Navigate to the denied or success screen when an outcome arrives
    LaunchedEffect(successState, hardDenied) {
        // hardDenied is checked first, so hardDenied true with a non-null successState lands on
        // DENIED. A change to either key restarts the effect, and navigate is called again
        // whenever the condition holds, with no check of the current route.
        if (hardDenied) {
            hostController.navigate(KYCRoute.DENIED.route)
        } else if (successState != null) {
            hostController.navigate(KYCRoute.SUCCESS.route)
        }
    }

    // A null initialStartRoute starts at INTRO. A caller starting mid-flow passes a route string,
    // which must match one of the routes registered below.
    NavHost(
        navController = hostController,
        startDestination = initialStartRoute ?: KYCRoute.INTRO.route,
        modifier = modifier
    ) {
        // MARK: INTRO
        composable(KYCRoute.INTRO.route) {
            // Landing analytics are built by landingEffect and handed to LaunchedOnce rather than
            // run inline in the composable body.
            LaunchedOnce(landingEffect(analytics, trackServerEvent))

            // If no route follows INTRO for the current required set, the tap only records
            // analytics and the user stays on this screen.
            val onGetStarted: () -> Unit = {
                analytics.tapGetStarted()
                trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_CLICKED_LANDING_GET_STARTED)

                nextRoute(KYCRoute.INTRO, requiredDocuments)?.route?.let(hostController::navigate)
            }

            val onSetupLater = {
                analytics.tapSetupLater()
                onIntroSetupLater()
            }

            KycIntroScreen(
                isLoadingDocuments = documentsLoading,
                isKycFollowThroughEnabled = isKycFollowThroughEnabled,
                onContinuePressed = onGetStarted,
                onLaterPressed = onSetupLater
            )
        }

        // MARK: KYC REQUIRED DOCS LIST
        composable(KYCRoute.DOCUMENTS_REQUIRED_LIST.route) {
            // requiredDocsEffect is the only code here given the remembered hasSeenRequiredDocs
            // state, which links this screen to the redirect effect above.
            LaunchedOnce(
                requiredDocsEffect(
                    analytics = analytics,
                    hasCompletedOriginalUpload = hasCompletedOriginalUpload,
                    trackServerEvent = trackServerEvent,
                    hasSeenRequiredDocs = hasSeenRequiredDocs
                )
            )

            // The server event depends on the pass. After a completed original upload the list is
            // for additional documents, otherwise it is the first requirements list, matching
            // isAdditionalDocs below.
            val onRequiredDocsContinue = {
                analytics.tapRequiredDocsContinue()
                trackServerEvent(if (hasCompletedOriginalUpload) SpendingAccountEvent.KYC_DOC_UPLOAD_CLICKED_CONTINUE_ADDITIONAL_DOCUMENTS_NEED else SpendingAccountEvent.KYC_DOC_UPLOAD_CLICKED_CONTINUE_DOCUMENT_REQUIREMENTS)

                if (continueWithInAppCollectionScreens) {
                    // In-app collection skips the dalratix module and moves to the next internal
                    // screen. Otherwise dalratixNavigationOverride takes over.
                    goToNextInAppCollectionScreen()
                } else {
                    dalratixNavigationOverride()
                }
            }

            // documents may be null and is passed to the screen unchanged, while route lookups
            // treat null as an empty set.
            KycRequiredDocsScreen(
                isAdditionalDocs = hasCompletedOriginalUpload,
                isLoadingDocuments = documentsLoading,
                documents = requiredDocuments,
                isKycFollowThroughEnabled = isKycFollowThroughEnabled,
                onContinuePressed = onRequiredDocsContinue
            )
        }

        // MARK: ADDRESS INTRODUCTION
        composable(KYCRoute.ADDRESS_VERIFICATION_INTRO.route) {
            LaunchedOnce(addressIntroEffect(analytics, trackServerEvent))

            // Continuing from the address intro has no fallback: a null next route leaves the user
            // on this screen after the event is sent.
            val onContinue: () -> Unit = {
                trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_CLICKED_CONTINUE_ADDITIONAL_DOCUMENTS_REQUIREMENTS)

                nextRoute(KYCRoute.ADDRESS_VERIFICATION_INTRO, requiredDocuments)?.route?.let(hostController::navigate)
            }
            KycAddressExplanationScreen(onContinuePressed = onContinue)
        }

        // MARK: ADDRESS DOCUMENT SELECT
        composable(KYCRoute.ADDRESS_VERIFICATION_DOC_SELECT.route) {
            LaunchedOnce(addressDocSelectEffect(analytics, trackServerEvent))

            // The next route is computed during composition from the current requiredDocuments,
            // not at tap time. A new set from the caller recomposes this destination with a fresh
            // value.
            val nextAddressRoute = nextRoute(KYCRoute.ADDRESS_VERIFICATION_DOC_SELECT, requiredDocuments)?.route

            // Continue is enabled only when the caller has supplied a picked address URI. Removal
            // goes through onAddressDocumentRemoved, and the caller must pass back a null
            // addressDocumentUri to disable the button again.
            KycDocumentSelectScreen(
                title = stringResource(R.string.kyc_address_verify_title),
                description = stringResource(R.string.kyc_address_verify_detail),
                prompt = stringResource(R.string.kyc_address_verify_prompt),
                continueButtonText = stringResource(R.string.common_continue),
                onContinuePressed = {
                    trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_CLICKED_CONTINUE_UPLOAD_ADDRESS_VERIFICATION_DOCUMENT)
                    if (nextAddressRoute != null) hostController.navigate(nextAddressRoute) else onEndOfInternalDocumentCollection()
                },
                fileContentLauncher = addressCollectionLauncher,
                fileUri = addressDocumentUri,
                onFileRemoved = onAddressDocumentRemoved,
                continueEnabled = addressDocumentUri != null
            )
        }

        // MARK: UTILITY BILL CAPTURE
        composable(KYCRoute.UTILITY_BILL_CAPTURE.route) {
            // Unlike the address and SSN steps, this step sends no server event on Continue, and
            // its effect receives only analytics.
            LaunchedOnce(utilityBillEffect(analytics))

            val nextUtilityRoute = nextRoute(KYCRoute.UTILITY_BILL_CAPTURE, requiredDocuments)?.route

            KycDocumentSelectScreen(
                title = stringResource(R.string.kyc_utility_capture_title),
                description = stringResource(R.string.kyc_utility_capture_description),
                prompt = stringResource(R.string.kyc_utility_capture_prompt),
                continueButtonText = stringResource(R.string.common_continue),
                onContinuePressed = {
                    if (nextUtilityRoute != null) hostController.navigate(nextUtilityRoute) else onEndOfInternalDocumentCollection()
                },
                fileContentLauncher = utilityBillCollectionLauncher,
                fileUri = utilityBillDocumentUri,
                onFileRemoved = onUtilityBillDocumentRemoved,
                continueEnabled = utilityBillDocumentUri != null
            )
        }

        // MARK: SSN CAPTURE
        composable(KYCRoute.SSN_DOCUMENT_CAPTURE.route) {
            // Follows the address step's pattern: the SSN URI gates Continue, and when no route
            // follows, onEndOfInternalDocumentCollection ends in-app collection.
            LaunchedOnce(ssnEffect(analytics, trackServerEvent))

            val nextSsnRoute = nextRoute(KYCRoute.SSN_DOCUMENT_CAPTURE, requiredDocuments)?.route

            KycDocumentSelectScreen(
                title = stringResource(R.string.kyc_ssn_capture_title),
                description = stringResource(R.string.kyc_ssn_capture_description),
                prompt = stringResource(R.string.kyc_ssn_capture_prompt),
                continueButtonText = stringResource(R.string.common_continue),
                onContinuePressed = {
                    trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_CLICKED_CONTINUE_UPLOAD_SSN_DOCUMENT)

                    if (nextSsnRoute != null) hostController.navigate(nextSsnRoute) else onEndOfInternalDocumentCollection()

                },
                fileContentLauncher = ssnCollectionLauncher,
                fileUri = ssnDocumentUri,
                onFileRemoved = onSsnDocumentRemoved,
                continueEnabled = ssnDocumentUri != null
            )
        }

        // MARK: SUCCESS
        composable(KYCRoute.SUCCESS.route) {
            LaunchedOnce(successEffect(analytics, trackServerEvent))

            // A null successState draws nothing on this route, though the success effect is still
            // handed to LaunchedOnce. The redirect effect only navigates here once successState is
            // non-null, but a caller could still start here through initialStartRoute.
            successState?.let { successStateValue ->
                val onDone = {
                    trackServerEvent(SpendingAccountEvent.KYC_DOC_UPLOAD_CLICKED_DONE_SUCCESS)
                    onSuccessDone()
                }
                KycSuccessScreen(successState = successStateValue, onDonePressed = onDone)
            }
        }

        // MARK: DENIED
        composable(KYCRoute.DENIED.route) {
            // deniedEffect takes no server emitter, so this screen's landing is reported only
            // through KycFlowAnalytics.
            LaunchedOnce(deniedEffect(analytics))

            val onContactUs = {
                analytics.tapContactUs()
                onDeniedContactUs()
            }
            val onDeniedDoneAction = {
                analytics.tapDeniedDone()
                onDeniedDone()
            }
            // descriptionOfAccountsBeingVerified is passed where the screen expects a resource id
            // for the account type text, so it must name a valid string resource.
            KycDeniedScreen(
                accountTypeDescriptionRes = descriptionOfAccountsBeingVerified,
                onContactUsPressed = onContactUs,
                onDonePressed = onDeniedDoneAction
            )
        }
    }
}

/**
 * Wraps KYCRoute.nextRoute so every call site treats a null required set as an empty set. A null
 * result means no further in-app step, which callers handle either by ending collection or by not
 * navigating.
 */
private fun nextRoute(
    from: KYCRoute,
    required: Set<IdVerificationDocumentType>?
): KYCRoute? {
    return from.nextRoute(required.orEmpty())
}
