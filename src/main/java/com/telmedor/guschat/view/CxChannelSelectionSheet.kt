/*
 * Shows a modal bottom sheet where the user picks a support contact channel, driven by
 * CxChannelSheetViewModel. The host passes the conversation id to the view model and collects its
 * uiState: Loading shows skeleton cards, and Ready shows one card per channel in CxChannelOptions.
 * The host also keeps two remembered latches so that a selection and the dismiss callback each
 * fire only once. CxChannelSheetContent holds the stateless layout, so previews can drive it
 * directly. Each card maps its CxChannelKind to a selection, title, description and icon through
 * exhaustive when expressions, and maps its HoopState to a coloured status dot and label. Hours
 * lines show the open and close instants as lowercase clock times in one fixed support zone, and
 * test tags built from the kind name let UI tests find each card and its parts.
 */
package com.telmedor.guschat.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.telmedor.compose.animations.LoadSkeleton
import com.telmedor.compose.annotations.UIModePreviews
import com.telmedor.compose.foundations.IconSize
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.Icon
import com.telmedor.compose.foundations.RadiusToken
import com.telmedor.compose.foundations.StringData
import com.telmedor.compose.foundations.TypefaceToken
import com.telmedor.compose.foundations.WorkbenchText
import com.telmedor.compose.tag.Tag
import com.telmedor.compose.tag.TagStyleDefault
import com.telmedor.compose.theme.Neutral0
import com.telmedor.compose.theme.Neutral100
import com.telmedor.compose.theme.Neutral400
import com.telmedor.compose.theme.Error900
import com.telmedor.compose.theme.Success600
import com.telmedor.compose.theme.Warning500
import com.telmedor.compose.theme.SpacingToken.Base.S50
import com.telmedor.compose.theme.SpacingToken.Base.S100
import com.telmedor.compose.theme.SpacingToken.Base.S200
import com.telmedor.compose.theme.SpacingToken.Base.S300
import com.telmedor.compose.theme.SpacingToken.Base.S500
import com.telmedor.compose.theme.WorkbenchTheme
import com.telmedor.compose.theme.padding
import com.telmedor.cxsupport.foundation.CxChannel
import com.telmedor.cxsupport.foundation.CxChannelKind
import com.telmedor.cxsupport.foundation.CxChannelOptions
import com.telmedor.cxsupport.hoop.HoopState
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.guschat.R
import com.telmedor.guschat.vm.CxChannelSelection
import com.telmedor.guschat.vm.CxChannelSheetUiState
import com.telmedor.guschat.vm.CxChannelSheetViewModel
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.launch

/** Test tag prefix for the per-channel cards; the full tag is `prefix + kind.name`. */
const val CX_CHANNEL_CARD_TEST_TAG_PREFIX: String = "cx-channel-card-"

/** Suffix appended to the card's test tag for the status indicator dot. */
const val CX_CHANNEL_CARD_STATUS_DOT_SUFFIX: String = "-status-dot"

/** Suffix appended to the card's test tag for the hours line. */
const val CX_CHANNEL_CARD_HOURS_SUFFIX: String = "-hours"

/** Suffix appended to the card's test tag for the "Recommended" badge. */
const val CX_CHANNEL_CARD_RECOMMENDED_SUFFIX: String = "-recommended"

/**
 * Test tag for the explanatory message that appears inside the sheet above the
 * cards when [CxChannelOptions.isOutsideHours] is true.
 */
const val CX_CHANNEL_OUTSIDE_HOURS_MESSAGE_TEST_TAG: String = "cx-channel-outside-hours-message"

/**
 * Modal bottom sheet that lets the user pick a support contact channel for
 * [conversationId]. Every way of closing it (scrim tap, back, the close button
 * or a selection) reports [onDismiss] at most once.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CxChannelSelectionSheet(
  onChannelSelected: (CxChannelSelection) -> Unit,
  onDismiss: () -> Unit,
  viewModel: CxChannelSheetViewModel = hiltViewModel(),
  conversationId: String,
) {
  // Keyed on both the view model and the id, so the view model is told again whenever either one
  // changes. The effect runs after the first composition, not during it.
  LaunchedEffect(viewModel, conversationId) { viewModel.setConversationId(conversationId) }
  // Collection pauses while the lifecycle is below STARTED, so the sheet stops recomposing on
  // state changes while it is in the background.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  // This scope belongs to this composition. close() uses it to animate the sheet away, and its
  // jobs are cancelled if the sheet leaves composition.
  val scope = rememberCoroutineScope()
  val sheetState =
    rememberModalBottomSheetState(skipPartiallyExpanded = true) // skips partially expanded state

  // Latch for handleDismiss. It is remembered across recompositions, so onDismiss fires once even
  // when a scrim tap, a back press and a finished hide all arrive.
  var hasBeenDismissed by remember { mutableStateOf(false) }
  // Keeps a selection to a single call while the sheet is still hiding after the first one.
  var hasSelected by remember { mutableStateOf(false) }

  // Single exit point for every closing path. The first call sets the latch and reports onDismiss,
  // and later calls do nothing.
  fun handleDismiss() {
    if (!hasBeenDismissed) {
      hasBeenDismissed = true
      onDismiss()
    }
  }

  // Animates the sheet out and then reports the dismissal. invokeOnCompletion runs whether hide
  // finishes or its job is cancelled, so onDismiss is still reported if the scope dies
  // mid-animation. If onDismissRequest also fires, the latch keeps it to one call.
  fun close() {
    scope.launch { sheetState.hide() }.invokeOnCompletion { handleDismiss() }
  }

  // onDismissRequest covers scrim taps, back presses and swiping the sheet down. It goes straight
  // to handleDismiss because the sheet is already closing by itself in those cases.
  ModalBottomSheet(
    onDismissRequest = { handleDismiss() },
    sheetState = sheetState,
    containerColor = WorkbenchTheme.colors.surface,
    dragHandle = { BottomSheetDefaults.DragHandle() },
  ) {
    // Selection runs in a fixed order: set the latch, notify the view model, notify the caller,
    // then start hiding. Example: two fast taps on different cards while the sheet animates out.
    // The second tap sees hasSelected as true and is dropped, so only the first selection reaches
    // either listener.
    CxChannelSheetContent(
      uiState = uiState,
      onChannelSelected = { selection ->
        if (!hasSelected) {
          hasSelected = true
          viewModel.onChannelSelected(selection)
          onChannelSelected(selection)
          // The caller gets onChannelSelected at once, and onDismiss only after the hide
          // completes, so a selection always comes before the dismissal.
          close()
        }
      },
      onClose = { close() },
    )
  }
}

/** The rendered sheet body, separated from the modal host so it can be previewed. */
@Composable
fun CxChannelSheetContent(
  uiState: CxChannelSheetUiState,
  onChannelSelected: (CxChannelSelection) -> Unit,
  onClose: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The outer column holds the fixed header above a scrolling body. The bottom padding keeps the
  // last card clear of the sheet's lower edge.
  Column(
    modifier = modifier.fillMaxWidth().padding(horizontal = S500).padding(bottom = S500),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    SheetHeader(modifier = Modifier.padding(bottom = S500), onClose = onClose)
    // weight(1f, fill = false) lets the body shrink when the cards are taller than the sheet
    // allows, so the header stays visible and only this column scrolls. Because fill is false, a
    // short list is not stretched to fill the space.
    Column(
      modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // This when covers both ui states exhaustively, so a new state subtype will not compile
      // until it is handled here.
      when (uiState) {
        CxChannelSheetUiState.Loading -> SheetLoadingState()
        is CxChannelSheetUiState.Ready ->
          ChannelList(options = uiState.options, onChannelSelected = onChannelSelected)
      }
    }
  }
}

/** Centered single-line title plus a trailing close button. */
@Composable
private fun SheetHeader(modifier: Modifier, onClose: () -> Unit) {
  // The Box layers its children: the title is centered across the full width, and the close button
  // is pinned to the end on top of it.
  Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
    // Equal padding on both sides reserves room for the close button. This keeps a long, one-line,
    // truncated title from running under the button and keeps it visually centered.
    WorkbenchText(
      text = StringData.Resource(R.string.cx_channel_sheet_title),
      typeface = TypefaceToken.Heading,
      modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.size_48)),
      color = WorkbenchTheme.colors.onSurface,
      textAlign = TextAlign.Center,
      maxLines = 1,
    )
    // onClose comes from the host's close(), so this button animates the sheet away before
    // onDismiss is reported.
    IconButton(modifier = Modifier.align(Alignment.CenterEnd), onClick = onClose) {
      Icon(Icons.CLOSE)
    }
  }
}

/**
 * Lists the channels in the order CxChannelOptions gives them, with the outside-hours message
 * first when that flag is set. Every card receives the same phone number from the options. An
 * empty channel list shows only the message, or nothing at all.
 */
@Composable
private fun ChannelList(
  options: CxChannelOptions,
  onChannelSelected: (CxChannelSelection) -> Unit,
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(S500.value),
    horizontalAlignment = Alignment.Start,
  ) {
    if (options.isOutsideHours) {
      OutsideHoursMessage()
    }
    for (channel in options.channels) {
      ChannelCard(
        channel = channel,
        phoneNumber = options.phoneNumber,
        onClick = onChannelSelected,
      )
    }
  }
}

/** Explanatory text shown above the cards when [CxChannelOptions.isOutsideHours] is true. */
@Composable
private fun OutsideHoursMessage() {
  WorkbenchText(
    text = StringData.Resource(R.string.cx_channel_outside_hours_message),
    typeface = TypefaceToken.Body,
    modifier =
      Modifier.fillMaxWidth()
        .testTag(CX_CHANNEL_OUTSIDE_HOURS_MESSAGE_TEST_TAG)
        .padding(horizontal = S100.value, vertical = S50.value),
    color = WorkbenchTheme.colors.onSurface,
  )
}

/**
 * Builds one channel card. The selection is computed up front from the kind and phone number, and
 * every nested test tag is derived from cardTag. Tests therefore address parts as prefix plus kind
 * name plus suffix, for example cx-channel-card-CHAT-hours.
 */
@Composable
private fun ChannelCard(
  channel: CxChannel,
  phoneNumber: String?,
  onClick: (CxChannelSelection) -> Unit,
) {
  val selection = channel.kind.toSelection(phoneNumber)
  val cardTag = CX_CHANNEL_CARD_TEST_TAG_PREFIX + channel.kind.name
  // Only HoopState.Closed disables the card. ClosingSoon and Unknown channels stay tappable.
  val isClosed = channel.state == HoopState.Closed
  val shape = RoundedCornerShape(RadiusToken.Base.R400.value)
  // clip comes before clickable, so the ripple of the clickable variant stays inside the rounded
  // shape.
  val baseModifier =
    Modifier.fillMaxWidth().clip(shape).background(Neutral0, shape).border(1.dp, Neutral400, shape)
  // The Closed-state card is non-interactive: no click target, no ripple.
  val clickableModifier = if (isClosed) baseModifier else baseModifier.clickable { onClick(selection) }

  // The test tag is applied after clickable and before the inner padding, so the tagged node spans
  // the whole card, padding included.
  Box(
    modifier = clickableModifier.testTag(cardTag).padding(S500),
    contentAlignment = Alignment.TopStart,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      ChannelIconRow(
        modifier = Modifier.padding(bottom = S300),
        kind = channel.kind,
        recommended = channel.recommended,
      )
      WorkbenchText(
        text = StringData.Resource(channel.kind.titleRes()),
        typeface = TypefaceToken.Heading,
        color = WorkbenchTheme.colors.onSurface,
      )
      // EMAIL renders neither status nor hours lines.
      if (channel.kind != CxChannelKind.EMAIL) {
        StatusRow(
          modifier = Modifier.padding(top = S200, bottom = S50),
          state = channel.state,
          cardTag = cardTag,
        )
      }
      WorkbenchText(
        text = StringData.Resource(channel.kind.descriptionRes()),
        typeface = TypefaceToken.Label,
        modifier = Modifier.padding(top = S100),
        color = WorkbenchTheme.colors.onSurfaceVariant,
      )
      // Same EMAIL exclusion as the status row. For other kinds, HoursLine still renders nothing
      // if either instant is null.
      if (channel.kind != CxChannelKind.EMAIL) {
        HoursLine(
          modifier = Modifier.padding(top = S100),
          openAt = channel.openAt,
          closeAt = channel.closeAt,
          cardTag = cardTag,
        )
      }
    }
  }
}

/**
 * The channel's icon and, for a [recommended] channel, a trailing badge. The
 * badge shows regardless of the channel's current state.
 */
@Composable
private fun ChannelIconRow(modifier: Modifier, kind: CxChannelKind, recommended: Boolean) {
  // Both phone kinds share one icon and one description. The when is exhaustive, so a new
  // CxChannelKind will not compile until it is mapped here.
  val (icon, contentDescriptionRes) =
    when (kind) {
      CxChannelKind.CHAT -> Icons.SUPPORT to R.string.cx_channel_icon_chat_content_description
      CxChannelKind.PHONE_PRIORITY,
      CxChannelKind.PHONE_CALLBACK ->
        Icons.PHONE to R.string.cx_channel_icon_phone_content_description
      CxChannelKind.EMAIL -> Icons.MAIL_CLOSED to R.string.cx_channel_icon_email_content_description
    }
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.Top,
    horizontalArrangement = Arrangement.Start,
  ) {
    Icon(
      icon,
      contentDescription = stringResource(contentDescriptionRes),
      size = IconSize.Large,
    )
    if (recommended) {
      // The weighted spacer pushes the badge to the row's far end. Without a badge, nothing
      // follows the icon.
      Spacer(Modifier.weight(1f))
      // The badge tag is rebuilt from the kind rather than passed in, and it equals the card tag
      // plus the recommended suffix.
      Tag(
        Modifier.testTag(CX_CHANNEL_CARD_TEST_TAG_PREFIX + kind.name + CX_CHANNEL_CARD_RECOMMENDED_SUFFIX),
        stringResource(R.string.cx_channel_recommended_badge),
        TagStyleDefault.SUCCESS_OUTLINED,
        true,
      )
    }
  }
}

/**
 * The status indicator line — a status dot followed by its spelled-out state
 * label. The dot carries a content description matching the label.
 */
@Composable
private fun StatusRow(modifier: Modifier, state: HoopState, cardTag: String) {
  // The label is resolved once and used both as the visible text and inside the dot's description,
  // so the two always agree.
  val (dotColor, label) = state.dotColorAndLabel()
  val dotDescription =
    stringResource(R.string.cx_channel_status_dot_content_description, label)
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(S50.value),
  ) {
    // The dot is just a coloured circle. The semantics description gives screen readers the state
    // that the colour encodes.
    Box(
      modifier =
        Modifier.testTag(cardTag + CX_CHANNEL_CARD_STATUS_DOT_SUFFIX)
          .size(dimensionResource(R.dimen.cx_channel_card_status_dot_size))
          .background(dotColor, CircleShape)
          .semantics { contentDescription = dotDescription },
    )
    WorkbenchText(
      text = StringData.RawValue(label),
      typeface = TypefaceToken.Body,
      modifier = Modifier.padding(start = S100),
      color = WorkbenchTheme.colors.onSurfaceVariant,
    )
  }
}

/**
 * Today's hours line, formatted in [CX_SUPPORT_HOURS_ZONE]. The text before the
 * range placeholder is bold. Renders nothing when either endpoint is null.
 */
@Composable
private fun HoursLine(modifier: Modifier, openAt: Instant?, closeAt: Instant?, cardTag: String) {
  // Returns before emitting anything when formatHoursRange yields null, so the padding passed in
  // the modifier is not applied either.
  val range = formatHoursRange(openAt, closeAt) ?: return
  // The localized template is split at its first %1$s placeholder so the text before it can be
  // bolded, and limit = 2 keeps any later text intact. Example: a template "Today: %1$s" splits
  // into "Today: " and an empty string, so the line reads a bold "Today: " followed by the range.
  val parts = stringResource(R.string.cx_channel_hours_today).split("%1\$s", limit = 2)
  val hoursText = buildAnnotatedString {
    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(parts[0]) }
    append(range)
    // If the template has no placeholder, split returns a single part holding the whole string.
    // That part is bolded and the range is appended after it.
    if (parts.size > 1) append(parts[1])
  }
  WorkbenchText(
    text = hoursText,
    typeface = TypefaceToken.Label,
    modifier = modifier.testTag(cardTag + CX_CHANNEL_CARD_HOURS_SUFFIX),
    color = WorkbenchTheme.colors.onSurfaceVariant,
  )
}

/** Centered caption followed by an underlined link. */
@Composable
private fun Disclaimer(modifier: Modifier) {
  // The text is built as the caption, a space, then the link text. LinkAnnotation.Url makes that
  // last span open the URL resource when tapped, styled with the primary colour and an underline.
  val disclaimer = stringResource(R.string.cx_channel_disclaimer_1)
  val linkText = stringResource(R.string.cx_channel_disclaimer_link_text)
  val linkUrl = stringResource(R.string.cx_channel_disclaimer_link_url)
  val linkStyles =
    TextLinkStyles(
      style =
        SpanStyle(
          color = WorkbenchTheme.colors.primary,
          textDecoration = TextDecoration.Underline,
        )
    )
  val disclaimerText = buildAnnotatedString {
    append(disclaimer)
    append(" ")
    withLink(LinkAnnotation.Url(linkUrl, linkStyles)) { append(linkText) }
  }
  WorkbenchText(
    text = disclaimerText,
    typeface = TypefaceToken.Caption,
    modifier = modifier.fillMaxWidth(),
    color = WorkbenchTheme.colors.onSurfaceVariant,
    textAlign = TextAlign.Center,
  )
}

/**
 * Maps each kind to the selection reported to listeners. Only the phone selections carry the phone
 * number, which may be null. Chat always starts with a null customer intent, and email carries no
 * data.
 */
fun CxChannelKind.toSelection(phoneNumber: String?): CxChannelSelection =
  when (this) {
    CxChannelKind.CHAT -> CxChannelSelection.Chat(customerIntent = null)
    CxChannelKind.PHONE_PRIORITY -> CxChannelSelection.PhonePriority(phoneNumber = phoneNumber)
    CxChannelKind.PHONE_CALLBACK -> CxChannelSelection.PhoneCallback(phoneNumber = phoneNumber)
    CxChannelKind.EMAIL -> CxChannelSelection.Email
  }

/**
 * Exhaustive like the other kind mappings, so each new kind needs a title string here.
 */
private fun CxChannelKind.titleRes(): Int =
  when (this) {
    CxChannelKind.CHAT -> R.string.cx_channel_chat_title
    CxChannelKind.PHONE_PRIORITY -> R.string.cx_channel_phone_priority_title
    CxChannelKind.PHONE_CALLBACK -> R.string.cx_channel_phone_callback_title
    CxChannelKind.EMAIL -> R.string.cx_channel_email_title
  }

/**
 * Same shape as titleRes. Each new kind also needs a description string here.
 */
private fun CxChannelKind.descriptionRes(): Int =
  when (this) {
    CxChannelKind.CHAT -> R.string.cx_channel_chat_description
    CxChannelKind.PHONE_PRIORITY -> R.string.cx_channel_phone_priority_description
    CxChannelKind.PHONE_CALLBACK -> R.string.cx_channel_phone_callback_description
    CxChannelKind.EMAIL -> R.string.cx_channel_email_description
  }

/**
 * Maps a [HoopState] to the status dot colour and its label text:
 *
 *  - [HoopState.Open] → success colour, open label
 *  - [HoopState.ClosingSoon] → warning colour, label with the minutes remaining
 *  - [HoopState.Closed] → error colour, closed label
 *  - [HoopState.Unknown] → neutral colour, unknown label
 */
@Composable
private fun HoopState.dotColorAndLabel(): Pair<Color, String> =
  when (this) {
    // Open, Closed and Unknown are matched by equality, while ClosingSoon is matched by type
    // because it carries minutesRemaining for the label's format argument. For example,
    // ClosingSoon(15) gives the warning colour and the closing-soon string formatted with 15.
    HoopState.Open ->
      Success600 to stringResource(R.string.cx_channel_status_open)

    is HoopState.ClosingSoon ->
      Warning500 to
        stringResource(R.string.cx_channel_status_closing_soon, minutesRemaining)

    HoopState.Closed -> (Error900 to stringResource(R.string.cx_channel_status_closed))

    HoopState.Unknown -> Neutral400 to stringResource(R.string.cx_channel_status_unknown)
  }

/** The time zone the support hours are shown in. */
private val CX_SUPPORT_HOURS_ZONE: ZoneId = ZoneId.of("America/Los_Angeles")

/** Formats an open/close instant pair as a range in [CX_SUPPORT_HOURS_ZONE], or null if either is missing. */
@Composable
private fun formatHoursRange(openAt: Instant?, closeAt: Instant?): String? {
  // A missing instant means no hours line at all, rather than a half range.
  if (openAt == null || closeAt == null) return null
  // The zone is fixed rather than taken from the device, so every user sees the same clock times
  // wherever the device is.
  val (open, close) = formatHoursEndpoints(openAt, closeAt, CX_SUPPORT_HOURS_ZONE)
  // The range string resource receives the open time and then the close time as its two arguments.
  return stringResource(R.string.cx_channel_hours_range, open, close)
}

/** Formats each endpoint instant as a lowercase clock time (e.g. "8:00am") in [zone]. */
internal fun formatHoursEndpoints(
  openAt: Instant,
  closeAt: Instant,
  zone: ZoneId,
): Pair<String, String> {
  // DateTimeFormatter is immutable, so one shared instance serves every call.
  val formatter = HOURS_FORMATTER
  // Each instant is converted to the zone before formatting, then lowercased using Locale.US case
  // rules. Example: an instant at 17:00 in the zone formats as 5:00PM and becomes 5:00pm.
  val open = formatter.format(openAt.atZone(zone)).lowercase(Locale.US)
  val close = formatter.format(closeAt.atZone(zone)).lowercase(Locale.US)
  return open to close
}

/**
 * h is the hour from 1 to 12 without padding, and a is the AM/PM marker. Because no locale is
 * passed to ofPattern, the marker text follows the default locale.
 */
private val HOURS_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mma")

/**
 * Loading placeholder shown while the state is [CxChannelSheetUiState.Loading],
 * mirroring the [ChannelCard] layout with [LoadSkeleton].
 */
@Composable
private fun SheetLoadingState() {
  // Shows three placeholder cards, two full-size and one smaller, until the view model reports
  // Ready. The count is fixed and does not depend on how many channels will load.
  Column(
    verticalArrangement = Arrangement.spacedBy(S500.value),
    horizontalAlignment = Alignment.Start,
  ) {
    ChannelCardSkeleton()
    ChannelCardSkeleton()
    ChannelCardSkeletonSmall()
  }
}

@Composable
private fun ChannelCardSkeleton() {
  // Matches ChannelCard's shape, background, border and padding, so the outline does not shift
  // when real cards replace it. The five bars stand in for the icon, title, status, description
  // and hours.
  val baseColor = Neutral100
  val shape = RoundedCornerShape(RadiusToken.Base.R400.value)
  Box(
    modifier =
      Modifier.fillMaxWidth()
        .background(Neutral0, shape)
        .border(1.dp, Neutral400, shape)
        .padding(S500),
    contentAlignment = Alignment.TopStart,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(S200.value),
      horizontalAlignment = Alignment.Start,
    ) {
      LoadSkeleton(
        Modifier.size(dimensionResource(R.dimen.cx_channel_card_skeleton_icon_size)),
        color = baseColor,
      )
      LoadSkeleton(
        Modifier.fillMaxWidth(0.6f).height(dimensionResource(R.dimen.size_24)).padding(dimensionResource(R.dimen.size_8)),
        color = baseColor,
      )
      LoadSkeleton(
        Modifier.fillMaxWidth(0.25f).height(dimensionResource(R.dimen.size_20)),
        color = baseColor,
      )
      LoadSkeleton(
        Modifier.fillMaxWidth(0.85f).height(dimensionResource(R.dimen.size_16)),
        color = baseColor,
      )
      LoadSkeleton(
        Modifier.fillMaxWidth(0.45f).height(dimensionResource(R.dimen.size_16)),
        color = baseColor,
      )
    }
  }
}

@Composable
private fun ChannelCardSkeletonSmall() {
  val baseColor = Neutral100
  val shape = RoundedCornerShape(RadiusToken.Base.R400.value)
  Box(
    modifier =
      Modifier.fillMaxWidth()
        .background(Neutral0, shape)
        .border(1.dp, Neutral400, shape)
        .padding(S500),
    contentAlignment = Alignment.TopStart,
  ) {
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.spacedBy(S300.value),
      horizontalAlignment = Alignment.Start,
    ) {
      LoadSkeleton(
        Modifier.size(dimensionResource(R.dimen.cx_channel_card_skeleton_icon_size)),
        color = baseColor,
      )
      LoadSkeleton(
        Modifier.fillMaxWidth(0.6f).height(dimensionResource(R.dimen.size_24)).padding(top = 8.dp),
        color = baseColor,
      )
      LoadSkeleton(
        Modifier.fillMaxWidth(0.85f).height(dimensionResource(R.dimen.size_24)),
        color = baseColor,
      )
    }
  }
}

/**
 * The preview instants are built in the support zone, so preview hours lines render the same
 * whatever zone the machine uses.
 */
private val PREVIEW_OPEN_AT = ZonedDateTime.of(2026, 5, 18, 5, 0, 0, 0, ZoneId.of("America/Los_Angeles")).toInstant()
private val PREVIEW_CLOSE_AT = ZonedDateTime.of(2026, 5, 18, 17, 0, 0, 0, ZoneId.of("America/Los_Angeles")).toInstant()

/** An in-hours option set with every channel open and CHAT recommended. */
private val PREVIEW_OPTIONS =
  CxChannelOptions(
    channels =
      listOf(
        CxChannel(kind = CxChannelKind.CHAT, state = HoopState.Open, recommended = true, openAt = PREVIEW_OPEN_AT, closeAt = PREVIEW_CLOSE_AT),
        CxChannel(kind = CxChannelKind.PHONE_PRIORITY, state = HoopState.Open, openAt = PREVIEW_OPEN_AT, closeAt = PREVIEW_CLOSE_AT),
        CxChannel(kind = CxChannelKind.EMAIL, state = HoopState.Open),
      ),
    phoneNumber = "+18005551234",
  )

/**
 * Covers the states besides Open and Closed. Chat is ClosingSoon with a minutes label, and
 * priority phone is Unknown with no instants, so its card shows a status but no hours line.
 */
private val PREVIEW_TRANSIENT_STATES_OPTIONS =
  CxChannelOptions(
    channels =
      listOf(
        CxChannel(kind = CxChannelKind.CHAT, state = HoopState.ClosingSoon(15), recommended = true, openAt = PREVIEW_OPEN_AT, closeAt = PREVIEW_CLOSE_AT),
        CxChannel(kind = CxChannelKind.PHONE_PRIORITY, state = HoopState.Unknown),
        CxChannel(kind = CxChannelKind.EMAIL, state = HoopState.Open),
      ),
    phoneNumber = "+18005551234",
  )

/**
 * Email is Open and listed first, while chat and priority phone are Closed. The timed cards
 * therefore preview as non-interactive, still showing their hours lines.
 */
private val PREVIEW_OUTSIDE_HOURS_OPTIONS =
  CxChannelOptions(
    channels =
      listOf(
        CxChannel(kind = CxChannelKind.EMAIL, state = HoopState.Open),
        CxChannel(kind = CxChannelKind.CHAT, state = HoopState.Closed, openAt = PREVIEW_OPEN_AT, closeAt = PREVIEW_CLOSE_AT),
        CxChannel(kind = CxChannelKind.PHONE_PRIORITY, state = HoopState.Closed, openAt = PREVIEW_OPEN_AT, closeAt = PREVIEW_CLOSE_AT),
      ),
    phoneNumber = "+18005551234",
  )

/**
 * Each preview renders the stateless content inside the theme, with the feature flag choosing
 * which theme variant applies. Selection and close are no-ops here.
 */
@UIModePreviews
@Composable
private fun CxChannelSheetContentReadyPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    CxChannelSheetContent(
      uiState = CxChannelSheetUiState.Ready(PREVIEW_OPTIONS),
      onChannelSelected = {},
      onClose = {},
    )
  }
}

@UIModePreviews
@Composable
private fun CxChannelSheetContentOutsideHoursPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    CxChannelSheetContent(
      uiState = CxChannelSheetUiState.Ready(PREVIEW_OUTSIDE_HOURS_OPTIONS),
      onChannelSelected = {},
      onClose = {},
    )
  }
}

@UIModePreviews
@Composable
private fun CxChannelSheetContentTransientStatesPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    CxChannelSheetContent(
      uiState = CxChannelSheetUiState.Ready(PREVIEW_TRANSIENT_STATES_OPTIONS),
      onChannelSelected = {},
      onClose = {},
    )
  }
}

@UIModePreviews
@Composable
private fun CxChannelSheetContentEmailOnlyPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    CxChannelSheetContent(
      uiState = CxChannelSheetUiState.Ready(PREVIEW_OUTSIDE_HOURS_OPTIONS),
      onChannelSelected = {},
      onClose = {},
    )
  }
}

/**
 * Shows the skeleton layout that appears before the view model's first Ready state.
 */
@UIModePreviews
@Composable
private fun CxChannelSheetContentLoadingPreview() {
  WorkbenchTheme(WalletFeatureFlags.FLAG_BRAND_REFRESH_MILESTONE_1.isActive()) {
    CxChannelSheetContent(
      uiState = CxChannelSheetUiState.Loading,
      onChannelSelected = {},
      onClose = {},
    )
  }
}
