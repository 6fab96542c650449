package com.telmedor.profile.manifest

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.manifest.api.ContentDestination
import com.telmedor.manifest.api.ProfileItem
import com.telmedor.manifest.api.ResolvedProfileSection
import com.telmedor.manifest.api.TitleKeyResolver
import com.telmedor.profile.R
import com.telmedor.profile.manifest.domain.ProfileItemAction
import com.telmedor.profile.manifest.domain.ProfileItemActionResult
import com.telmedor.profile.manifest.domain.ProfileManifestServiceErrorThrowable
import com.telmedor.profile.manifest.domain.ProfileManifestWiringThrowable
import com.telmedor.profile.manifest.resolver.resolveProfileItemAction
import com.telmedor.profile.manifest.vm.ProfileManifestViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

private const val PROFILE_ROOT_ROUTE = "manifestProfileRoot"

private const val TAG = "ProfileManifestRootContent"

@Composable
internal fun ProfileRootList(
    viewModel: ProfileManifestViewModel,
    sections: List<ResolvedProfileSection>,
    analyticsPageName: String,
    onDismiss: () -> Unit,
    onLogOutRequested: (promptForImmediateEnablement: Boolean) -> Unit,
    showInternalSection: Boolean,
    onDeveloperOptionsClick: () -> Unit,
) {
    // SideEffect runs after every successful recomposition, so setSections is called repeatedly
    // with the same arguments and must tolerate that.
    SideEffect { viewModel.setSections(sections, analyticsPageName) }

    WorkbenchScaffold(
        topBar =
            TopBarConfig.InlineTitle(
                title = StringData.Resource(R.string.profile_title),
                action =
                    TopBarAction.Icon(
                        icon = ActionIcons.CLOSE,
                        contentDescription = StringData.Resource(R.string.profile_close_content_description),
                        onClick = onDismiss,
                    ),
            ),
        modifier = Modifier.fillMaxSize(),
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            ProfileManifestScreen(
                viewModel = viewModel,
                onLogOut = { onLogOutRequested(false) },
                showInternalSection = showInternalSection,
                onDeveloperOptionsClick = onDeveloperOptionsClick,
            )
        }
    }
}

/**
 * Build a [ContentDestination] from a [ProfileItem]. `routeId` matches the item id. The
 * `titleKey` is resolved through [resolver] and passed through `stringResource` so the
 * destination title is localized; without a resolvable key the item id is used as the title.
 */
@Composable
internal fun toProfileContentDestination(
    item: ProfileItem,
    resolver: TitleKeyResolver,
): ContentDestination {
    // stringResource is composable, which is why this function is too. A null titleKey or a null
    // from the resolver falls back to item.id.
    val resolvedTitle =
        item.titleKey
            ?.let { resolver.resolve(it) }
            ?.let { stringResource(it) }
            ?: item.id
    // id and routeId are both item.id, so the route is found by the item's own id.
    return ContentDestination(
        id = item.id,
        routeId = item.id,
        title = resolvedTitle,
        contentType = item.contentType,
    )
}

/**
 * Collects [ProfileItemAction] events from [actionsFlow], resolves each one through
 * [resolveProfileItemAction] and dispatches to [onNavigate] (native, web and notifications)
 * or [onOpenUrl] (external). Service and developer errors are reported through [Log].
 * The arguments are read through [rememberUpdatedState], so every emission sees the latest
 * values while the subscription only restarts when [actionsFlow] changes.
 */
@Composable
fun ProfileItemActionDispatcher(
    actionsFlow: SharedFlow<ProfileItemAction>,
    itemsById: Map<String, ProfileItem>,
    contentKeys: Set<String>,
    feedbackUserId: String?,
    onNavigate: (routeId: String) -> Unit,
    onOpenUrl: (url: String) -> Unit,
) {
    val currentItemsById = rememberUpdatedState(newValue = itemsById)
    val currentContentKeys = rememberUpdatedState(newValue = contentKeys)
    val currentFeedbackUserId = rememberUpdatedState(newValue = feedbackUserId)
    val currentOnNavigate = rememberUpdatedState(newValue = onNavigate)
    val currentOnOpenUrl = rememberUpdatedState(newValue = onOpenUrl)

    // Remembered once with no keys, so one collector serves the whole lifetime of this call. It
    // still sees fresh arguments because it reads the State holders above at each emission, never
    // captured copies.
    val collector =
        remember {
            object : FlowCollector<ProfileItemAction> {
                /**
                 * Runs in the LaunchedEffect coroutine, so the navigation and URL callbacks are
                 * invoked from the composition's coroutine context.
                 */
                override suspend fun emit(value: ProfileItemAction) {
                    // The three navigate results all route by item id through onNavigate. Only an
                    // external URL goes to onOpenUrl. The two error results are logged and trigger
                    // no navigation.
                    when (
                        val result =
                            resolveProfileItemAction(
                                action = value,
                                itemsById = currentItemsById.value,
                                contentKeys = currentContentKeys.value,
                                feedbackUserId = currentFeedbackUserId.value,
                            )
                    ) {
                        is ProfileItemActionResult.NavigateNative -> currentOnNavigate.value(result.itemId)

                        is ProfileItemActionResult.NavigateWeb -> currentOnNavigate.value(result.itemId)

                        is ProfileItemActionResult.NavigateNotifications -> currentOnNavigate.value(result.itemId)

                        is ProfileItemActionResult.OpenExternalUrl -> currentOnOpenUrl.value(result.url)

                        is ProfileItemActionResult.ServiceError ->
                            Log.notifyException(
                                throwable =
                                    ProfileManifestServiceErrorThrowable(
                                        message = result.message,
                                    ),
                                severity = Log.Severity.ERROR,
                                message = result.message,
                            )

                        is ProfileItemActionResult.DeveloperError ->
                            Log.notifyException(
                                throwable =
                                    ProfileManifestWiringThrowable(
                                        message = result.message,
                                    ),
                                severity = Log.Severity.ERROR,
                                message = result.message,
                            )
                    }
                }
            }
        }
    // Keyed only on actionsFlow: a new flow instance cancels the old collection and starts a new
    // one. Changes to the other arguments do not restart it. A SharedFlow collect never completes
    // on its own, so this runs until the key changes or the call leaves composition.
    LaunchedEffect(actionsFlow) {
        actionsFlow.collect(collector)
    }
}
