package com.telmedor.profile.manifest.vm

import androidx.lifecycle.ViewModel
import com.telmedor.foundation.observability.logging.DeveloperThrowable
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.manifest.api.ManifestMenuAnalytics
import com.telmedor.manifest.api.ResolvedProfileSection
import com.telmedor.profile.manifest.domain.ProfileItemAction
import com.telmedor.profile.manifest.domain.ProfileManifestStaleTapThrowable
import com.telmedor.profile.manifest.domain.contentKey
import com.telmedor.profile.manifest.domain.itemId
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class ProfileManifestViewModel @Inject constructor(
  private val mapper: ProfileSectionMapper,
  private val analytics: ManifestMenuAnalytics,
) : ViewModel() {

  private val _uiState = MutableStateFlow(ProfileManifestUiState())
  val uiState: StateFlow<ProfileManifestUiState> = _uiState.asStateFlow()

  /**
   * With replay = 0, a collector that subscribes late does not get earlier taps. If the collector
   * is slow, only the newest pending tap is kept.
   */
  private val _actions = MutableSharedFlow<ProfileItemAction>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )
  val actions: SharedFlow<ProfileItemAction> = _actions.asSharedFlow()

  // Membership check for onItemClick() — guards against stale taps where an action fires for an
  // item that is no longer in the current sections snapshot.
  private var currentItemIds: Set<String> = emptySet()

  /**
   * Push resolved [sections] from the manifest into the VM and map them to UI state.
   *
   * Eagerly maps [sections] → [ProfileManifestUiState] and stores [pageName] as the resolved
   * `analyticsPageName` on the resulting state so [onItemClick] can emit row-tap analytics events.
   */
  fun setSections(sections: List<ResolvedProfileSection>, pageName: String?) {
    // Built from the raw sections, so ids of items the mapper drops still count as current. A tap
    // on one of those ids is not treated as stale.
    currentItemIds = sections.flatMap { it.items }.mapTo(mutableSetOf()) { it.id }
    // The mapper always leaves analyticsPageName null, so the page name must be copied in here.
    _uiState.value = mapper.map(sections).copy(analyticsPageName = pageName)
  }

  /**
   * Handle a row tap in [section]. If [action]'s item id is absent from the snapshot set by
   * [setSections], suppress the emit (stale-tap protection) and report an error event so the bad
   * upstream manifest data is observable.
   */
  fun onItemClick(action: ProfileItemAction, section: String) {
    val itemId = action.itemId
    // Actions without an item id skip the snapshot check and are always emitted.
    if (itemId != null && itemId !in currentItemIds) {
      Log.notifyException(
        ProfileManifestStaleTapThrowable("Profile item '$itemId' tapped but absent from current sections snapshot"),
        Log.Severity.ERROR,
        "onItemClick: '$itemId' absent from sections snapshot — tap suppressed to prevent false SLO",
      )
      return
    }

    // Read at tap time, so this uses the page name from the latest setSections call.
    val pageName = _uiState.value.analyticsPageName
    if (pageName != null) {
      // Row-tap analytics are sent only for actions that carry a content key. A null page name is
      // logged, but the action is still emitted below.
      action.contentKey?.let { contentKey ->
        analytics.tappedMenuItem(
          contentKey = contentKey,
          section = section,
          pageName = pageName,
        )
      }
    } else {
      Log.notifyException(
        DeveloperThrowable("Profile menu row tapped with no resolved analyticsPageName — manifest wiring regression"),
        Log.Severity.ERROR,
        "onItemClick: no analyticsPageName set — row-tap analytics skipped for '${action.contentKey}'",
      )
    }
    // tryEmit(): SharedFlow(extraBufferCapacity = 1, DROP_OLDEST) always returns true, so this
    // never silently drops.
    _actions.tryEmit(action)
  }

  private companion object {
    const val TAG = "ProfileManifestVM"
  }
}
