/*
 * Hosts a fragment navigation graph inside a Compose scaffold whose top bar is driven by a toolbar
 * state shared at activity scope. The state's visibility flag picks between a no-title bar and no
 * bar, and also gates the system colour update. Its inverse flag picks the background colour. The
 * content area is a FragmentContainerView whose update callback adds a NavHostFragment under a
 * fixed tag only when none exists. A DisposableEffect removes that fragment when the content
 * leaves composition.
 */
package com.telmedor.money.timetracking.contractor

import android.view.View
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.NavHostFragment
import com.telmedor.compose.components.navigation.TopBarAction
import com.telmedor.compose.components.scaffold.TopBarConfig
import com.telmedor.compose.components.scaffold.WorkbenchScaffold
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.manifest.api.LocalManifestNavigation
import com.telmedor.manifest.api.R
import com.telmedor.manifest.api.manifestFeedbackAction
import com.telmedor.money.timetracking.toolbar.TimeTopBarHostViewModel

@Composable
internal fun ContractorTimeScreen(
    title: String,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps the same view id across activity recreation, so the fragment
    // manager's restored nav host finds a container with a matching id.
    val containerId = rememberSaveable { View.generateViewId() }
    // Throws ClassCastException if the hosting activity is not a FragmentActivity.
    val activity = LocalActivity.current as FragmentActivity
    // Using the activity as owner means any other caller asking with that owner gets this same
    // view model instance.
    val toolbar = viewModel<TimeTopBarHostViewModel>(viewModelStoreOwner = activity).state.collectAsStateWithLifecycle()
    val navigation = LocalManifestNavigation.current

    // For example, isInverse true gives the dark brand colour, false gives the surface colour.
    val backgroundColor = if (toolbar.value.isInverse) WorkbenchTheme.fixedAccentColors.darkBrand else WorkbenchTheme.colors.surface
    val isVisible = toolbar.value.isVisible
    // SideEffect runs after every successful recomposition; while the bar is hidden the system
    // colours keep whatever was last set.
    SideEffect { if (isVisible) activity.updateSystemColors(backgroundColor.toIntColor(), neutral400.toIntColor()) }

    val topBarConfig = if (isVisible) {
        TopBarConfig.NoTitle(
            primaryAction = TopBarAction.Icon(
                icon = ActionIcons.EMPLOYEE,
                contentDescription = StringData.Resource(R.string.manifest_profile_icon_content_description),
                onClick = navigation.onProfile
            ),
            secondaryAction = manifestFeedbackAction(navigation.feedbackSurveyUserId),
            inverse = toolbar.value.isInverse
        )
    } else {
        TopBarConfig.None
    }

    WorkbenchScaffold(
        topBarConfig = topBarConfig,
        modifier = modifier
    ) { innerPadding ->
        val fragmentTag = "contractor_time_nav_host"
        AndroidView(
            factory = { context ->
                FragmentContainerView(context).apply {
                    id = containerId
                }
            },
            update = { containerView ->
                val fragmentManager = activity.supportFragmentManager
                val existingFragment = fragmentManager.findFragmentByTag(fragmentTag)

                if (existingFragment == null) {
                    // Only reached when the tag lookup finds nothing, so a fragment restored by
                    // the fragment manager is reused rather than replaced.
                    val newFragment = NavHostFragment.create(com.telmedor.money.timetracking.R.navigation.time_tracking_graph)
                    val transaction = fragmentManager.beginTransaction()
                    transaction.replace(
                        containerView.id,
                        newFragment,
                        fragmentTag
                    )
                    transaction.commit()
                }
            },
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
        )
        // Keyed on the saved container id, so this runs its dispose block once, when the scaffold
        // content leaves composition.
        DisposableEffect(containerId) {
            onDispose {
                val fragmentManager = activity.supportFragmentManager
                val fragment = fragmentManager.findFragmentByTag(fragmentTag)
                if (fragment != null) {
                    val transaction = fragmentManager.beginTransaction()
                    transaction.remove(fragment)
                    // Unlike commit, this does not throw if the activity has already saved its
                    // state.
                    transaction.commitAllowingStateLoss()
                }
            }
        }
    }
}
