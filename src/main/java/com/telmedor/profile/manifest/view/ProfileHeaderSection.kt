package com.telmedor.profile.manifest.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bumptech.glide.integration.compose.CrossFade
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.telmedor.compose.animations.SkeletonCrossfade
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.foundations.clip
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.padding
import com.telmedor.compose.theme.spacedBy
import com.telmedor.manifest.api.LocalManifestNavigation
import com.telmedor.profile.R
import com.telmedor.profile.manifest.vm.ProfileHeaderUiState
import com.telmedor.profile.manifest.vm.ProfileHeaderViewModel

/**
 * Compose testTag for the error state of the profile header.
 */
internal const val PROFILE_HEADER_ERROR_TAG = "profile_header_error"

/**
 * Diameter of the circular profile avatar.
 */
private val AvatarSize = 72.dp

/**
 * Profile header backed by [ProfileHeaderViewModel]. Collects the UI state and renders it with
 * [ProfileHeaderSectionContent].
 */
@Composable
fun ProfileHeaderSection(
  modifier: Modifier = Modifier,
  viewModel: ProfileHeaderViewModel = hiltViewModel(),
) {
  // Collection pauses while the lifecycle is below STARTED and resumes with the latest state.
  val state by viewModel.uiState.collectAsStateWithLifecycle()
  // The host's action is passed through unchanged. A null value hides the switch-role link.
  val navigation = LocalManifestNavigation.current
  ProfileHeaderSectionContent(
    uiState = state,
    onSwitchRole = navigation.onSwitchRole,
    onRetry = viewModel::retry,
    modifier = modifier,
  )
}

/**
 * No-op action used when the host did not supply an [onSwitchRole] action.
 */
private val EmptyAction: () -> Unit = {}

/**
 * Pure-content Profile-header renderer. Dispatches the [ProfileHeaderUiState] to one of:
 * - the hero layout with name, job label and avatar for [ProfileHeaderUiState.Success],
 * - the skeleton hero for [ProfileHeaderUiState.Loading], or
 * - the retryable error hero for [ProfileHeaderUiState.Error].
 *
 * [onSwitchRole] is nullable: callers without a role-switch action pass null to hide the
 * switch-role link. When non-null and the user has multiple roles, a text link is shown.
 */
@Composable
fun ProfileHeaderSectionContent(
  uiState: ProfileHeaderUiState,
  onSwitchRole: (() -> Unit)?,
  onRetry: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Loading passes null texts and URL so the skeleton blocks use their fallback widths. The
  // switch-role link stays hidden until data arrives.
  when (uiState) {
    is ProfileHeaderUiState.Loading ->
      ProfileHeroColumn(
        isLoading = true,
        preferredName = null,
        jobLabel = null,
        profilePictureThumbnailUrl = null,
        showSwitchRole = false,
        onSwitchRole = {},
        modifier = modifier,
      )
    is ProfileHeaderUiState.Success -> {
      val headerData = uiState.headerData
      // The link appears only when the user has multiple roles and the host supplied an action. A
      // null action hides it even for a multi-role user.
      val showSwitchRole = headerData.hasMultipleRoles && onSwitchRole != null
      ProfileHeroColumn(
        isLoading = false,
        preferredName = headerData.preferredName,
        jobLabel = headerData.jobLabel,
        profilePictureThumbnailUrl = headerData.profilePictureThumbnailUrl,
        showSwitchRole = showSwitchRole,
        // The hero needs a non-null action even when the link is hidden.
        onSwitchRole = onSwitchRole ?: EmptyAction,
        modifier = modifier,
      )
    }
    is ProfileHeaderUiState.Error -> ProfileHeaderError(onRetry = onRetry, modifier = modifier)
  }
}

/**
 * Shared container for the profile hero: full width, surface background, vertical padding and
 * centered content with [SpacingToken.Base.S400] between children.
 */
@Composable
private fun ProfileHeroShell(
  modifier: Modifier = Modifier,
  contentDescription: String? = null,
  testTag: String? = null,
  content: @Composable ColumnScope.() -> Unit,
) {
  // Semantics are added only when a description is given. Other shells leave their children's own
  // semantics untouched.
  val statusModifier =
    if (contentDescription != null) {
      // Describes the whole shell without merging its children.
      Modifier.semantics(mergeDescendants = false) { this.contentDescription = contentDescription }
    } else {
      Modifier
    }
  // Background comes before padding, so the surface colour also fills the vertical padding.
  // Semantics and tag follow, so they apply to the padded area.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(color = WorkbenchTheme.colors.surface)
      .padding(vertical = SpacingToken.Base.S500)
      .then(statusModifier)
      .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
    verticalArrangement = spacedBy(SpacingToken.Base.S400),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    content()
  }
}

/**
 * Centered text column with horizontal padding and [SpacingToken.Base.S100] between lines.
 */
@Composable
private fun ProfileTextBlock(
  modifier: Modifier = Modifier,
  content: @Composable ColumnScope.() -> Unit,
) {
  Column(
    modifier = modifier.fillMaxWidth().padding(SpacingToken.Base.S1000),
    verticalArrangement = spacedBy(SpacingToken.Base.S100),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    content()
  }
}

/**
 * Avatar, identity, and optional switch-role link. While [isLoading] the avatar and texts show
 * skeleton placeholders.
 */
@Composable
private fun ProfileHeroColumn(
  isLoading: Boolean,
  preferredName: String?,
  jobLabel: String?,
  profilePictureThumbnailUrl: String?,
  showSwitchRole: Boolean,
  onSwitchRole: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Only the loading state sets a shell description. Screen readers then hear one loading
  // announcement instead of the empty texts under the skeletons.
  ProfileHeroShell(
    modifier = modifier,
    contentDescription =
      if (isLoading) {
        stringResource(R.string.profile_header_loading_a11y)
      } else {
        null
      },
  ) {
    // Size and clip sit on the crossfade, so the skeleton and the image share the same circular
    // bounds. The error avatar uses the same size and radius token, so every state matches.
    SkeletonCrossfade(
      modifier = Modifier.size(AvatarSize).clip(RadiusToken.Base.R9999),
      isLoading = isLoading,
    ) {
      // With no URL, the bundled avatar drawable is drawn directly. With a URL, Glide shows the
      // same drawable while loading and on failure, so the avatar never shows an empty circle.
      if (profilePictureThumbnailUrl != null) {
        GlideImage(
          model = profilePictureThumbnailUrl,
          contentDescription = null,
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop,
          loading = placeholder(R.drawable.ic_profile_avatar),
          failure = placeholder(R.drawable.ic_profile_avatar),
          transition = CrossFade,
        )
      } else {
        Image(
          painter = painterResource(R.drawable.ic_profile_avatar),
          contentDescription = null,
          modifier = Modifier.fillMaxSize(),
          contentScale = ContentScale.Crop,
        )
      }
    }
    ProfileTextBlock {
      SkeletonCrossfade(
        modifier = if (preferredName == null) Modifier.fillMaxWidth(0.4f) else Modifier,
        isLoading = isLoading,
      ) {
        WorkbenchText(
          text = StringData.RawValue(preferredName.orEmpty()),
          typeface = TypefaceToken.Heading,
          color = WorkbenchTheme.colors.onSurface,
          textAlign = TextAlign.Center,
        )
      }
      SkeletonCrossfade(
        modifier = if (jobLabel == null) Modifier.fillMaxWidth(0.75f) else Modifier,
        isLoading = isLoading,
      ) {
        WorkbenchText(
          text = StringData.RawValue(jobLabel.orEmpty()),
          typeface = TypefaceToken.Body,
          color = WorkbenchTheme.colors.onSurfaceVariant,
          textAlign = TextAlign.Center,
        )
      }
    }
    // Switch-role link, animated in and out with its visibility.
    AnimatedVisibility(
      visible = showSwitchRole,
      enter = expandVertically(),
      exit = shrinkVertically(),
    ) {
      // Role.Button makes accessibility services announce this text as a button.
      WorkbenchText(
        text = StringData.Resource(R.string.profile_switch_role),
        typeface = TypefaceToken.Label,
        modifier = Modifier.clickable(role = Role.Button, onClick = onSwitchRole),
        color = WorkbenchTheme.colors.primary,
        textAlign = TextAlign.Center,
      )
    }
  }
}

/**
 * Error state for the Profile header: placeholder avatar, error text and an underlined retry
 * link that calls [onRetry]. Tagged with [PROFILE_HEADER_ERROR_TAG].
 */
@Composable
private fun ProfileHeaderError(
  onRetry: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Accessibility label for the retry link.
  val retryDescription = stringResource(R.string.profile_header_error_retry_a11y)
  // Only the error shell carries a test tag, so tests can find the error state by
  // [PROFILE_HEADER_ERROR_TAG].
  ProfileHeroShell(modifier = modifier, testTag = PROFILE_HEADER_ERROR_TAG) {
    // Static placeholder avatar; no remote image on the error surface.
    Image(
      painter = painterResource(R.drawable.ic_profile_avatar),
      contentDescription = null,
      modifier = Modifier.size(AvatarSize).clip(RadiusToken.Base.R9999),
      contentScale = ContentScale.Crop,
    )
    ProfileTextBlock {
      WorkbenchText(
        text = StringData.Resource(R.string.profile_header_error_headline),
        typeface = TypefaceToken.Subheading,
        color = WorkbenchTheme.colors.onSurface,
        textAlign = TextAlign.Center,
      )
    }
    // Text link acting as a button, with its own accessibility description.
    val clickableModifier = Modifier.clickable(role = Role.Button, onClick = onRetry)
    // The retry link keeps its visible label but gets a separate spoken description, read from the
    // string resource loaded above.
    val retryModifier =
      clickableModifier.semantics(mergeDescendants = false) {
        contentDescription = retryDescription
      }
    WorkbenchText(
      text = StringData.Resource(R.string.profile_header_error_retry),
      typeface = TypefaceToken.Label,
      modifier = retryModifier,
      color = WorkbenchTheme.colors.error,
      textDecoration = TextDecoration.Underline,
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * Preview of the header for each [ProfileHeaderUiState] from [ProfileHeaderUiStateProvider].
 */
@UIModePreviews
@Composable
private fun ProfileHeaderSectionPreview(
  @PreviewParameter(ProfileHeaderUiStateProvider::class) state: ProfileHeaderUiState,
) {
  // Previews pass a non-null switch-role action, so a multi-role Success state shows the link.
  WorkbenchTheme(false) {
    ProfileHeaderSectionContent(
      uiState = state,
      onSwitchRole = {},
      onRetry = {},
    )
  }
}

/**
 * Second preview of the header for each [ProfileHeaderUiState].
 */
@UIModePreviews
@Composable
private fun ProfileHeaderSectionDarkPreview(
  @PreviewParameter(ProfileHeaderUiStateProvider::class) state: ProfileHeaderUiState,
) {
  WorkbenchTheme(false) {
    ProfileHeaderSectionContent(
      uiState = state,
      onSwitchRole = {},
      onRetry = {},
    )
  }
}
