/*
 * Provides shared Compose pieces for the payroll admin screens: a web view host, a bottom sheet
 * that loads a web page, a top bar with its icons, and a styled switch. PayrollAdminWebView wraps
 * the caller's event callback in one that logs each event and may inject a navigation handshake
 * script before passing the event on. Feature flags decide which web view host renders the page.
 * PayrollAdminTopBar builds its icon set from its flags and booleans, recolors the system bars,
 * and routes each icon click by matching the clicked icon against the icon values declared here.
 */
package com.telmedor.payrolladmin.view

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.telmedor.android.extensions.currentActivity
import com.telmedor.android.tools.openURL
import com.telmedor.compose.AppTopBar
import com.telmedor.compose.AppTopBarButton
import com.telmedor.compose.AppTopBarColors
import com.telmedor.compose.AppTopBarColorsProvider
import com.telmedor.compose.AppTopBarIcon
import com.telmedor.compose.GustoText
import com.telmedor.compose.TopBarIcon
import com.telmedor.compose.mediumPadding
import com.telmedor.compose.xSmallPadding
import com.telmedor.compose.theme.Palette
import com.telmedor.compose.theme.SpacingToken
import com.telmedor.compose.theme.brand1100
import com.telmedor.compose.theme.brand800
import com.telmedor.compose.theme.neutral0
import com.telmedor.compose.theme.neutral1400
import com.telmedor.compose.theme.neutral1900
import com.telmedor.compose.theme.neutral300
import com.telmedor.compose.theme.neutral400
import com.telmedor.compose.theme.toIntColor
import com.telmedor.compose.theme.updateSystemColors
import com.telmedor.compose.theme.withColor
import com.telmedor.compose.theme.workmateTypography
import com.telmedor.foundation.features.WalletFeatureFlags
import com.telmedor.foundation.observability.logging.Log
import com.telmedor.foundation.webview.GustoComposeWebViewEvent
import com.telmedor.foundation.webview.HistoryUpdatedEvent
import com.telmedor.foundation.webview.PageFinishedEvent
import com.telmedor.foundation.webview.model.GustoWebViewConfig
import com.telmedor.foundation.webview.model.js.code.BridgeNavigationHandshakeJsCode
import com.telmedor.foundation.webview.view.GustoComposeWebView
import com.telmedor.foundation.webview.view.GustoWebViewAppTopBarStyle
import com.telmedor.foundation.webview.view.GustoWebviewScaffold
import com.telmedor.foundation.webview.view.ScaffoldThemeConfig
import com.telmedor.foundation.webview.view.WebViewBottomSheet
import com.telmedor.foundation.webview.view.WebViewScaffoldCallbacks
import com.telmedor.foundation.webview.view.WebViewTopBarScope
import com.telmedor.payrolladmin.R
import com.telmedor.profile.view.components.ProfileWidget

/**
 * Log tag for the web view event messages written by the wrapper callback in PayrollAdminWebView.
 */
private const val TAG = "EmployerWebView"

val APP_TOP_BAR_LIGHT_COLORS = AppTopBarColors.Salt
/**
 * Dark variant of the top bar colors. Its background is brand1100, the same color
 * PAYROLL_ADMIN_PALETTE uses for the bottom system bar, so both bars match when dark colors are
 * chosen.
 */
val APP_TOP_BAR_DARK_COLORS = AppTopBarColors.Kale.copy(
    backgroundColor = brand1100,
)

/**
 * Copies the KALE palette and overrides only the background, onPrimary and onBackground colors and
 * both system bar colors. Every other value stays as in KALE. PayrollAdminTopBar reads
 * bottomSystemBar from this palette.
 */
val PAYROLL_ADMIN_PALETTE = Palette.KALE.copy(
    colors = Palette.KALE.colors.copy(
        background = neutral0,
        onPrimary = neutral1900,
        onBackground = neutral1900,
    ),
    bottomSystemBar = brand1100,
    topSystemBar = neutral400,
)

/**
 * An embedded WebView component for ER
 *
 * @param modifier:                           Compose container modifier
 * @param url:                                Url to load into WebView
 * @param savedState:                         Bundle to restore from a previous WebView save
 * @param topBar:                             Custom WebView top bar
 * @param showProgressBar:                    Whether to show the progress bar if there is one in the theme
 * @param onSaveState:                        Callback to save the WebView's state
 * @param eventCallback:                      Callback fn for overriding events from web apps
 * @param callbacks:                          Callbacks for the WebView scaffold
 */
@Composable
fun PayrollAdminWebView(
    modifier: Modifier = Modifier,
    url: String,
    savedState: Bundle? = null,
    topBar: (@Composable (WebViewTopBarScope) -> Unit)? = null,
    showProgressBar: Boolean = true,
    onSaveState: ((Bundle) -> Unit)? = null,
    eventCallback: ((webView: WebView?, url: String?, event: GustoComposeWebViewEvent) -> Boolean)? = null,
    callbacks: WebViewScaffoldCallbacks = WebViewScaffoldCallbacks(),
) {
    // Flags are read each time an event arrives, not once at composition. The handshake script
    // runs only on page-finished or history-updated events, only while the bridge flag is on and
    // the scaffold flag is off. The result is the caller's return value, or false when no
    // eventCallback was given.
    val eventCallbackWrapper:
        ((webView: WebView?, url: String?, event: GustoComposeWebViewEvent) -> Boolean) =
        { webView, url, event ->
            Log.d(TAG, "Event: $event -> URL: $url")
            if ((event is PageFinishedEvent || event is HistoryUpdatedEvent) && WalletFeatureFlags.FLAG_WEBVIEW_BRIDGE_HIDE_PAGE_LAYOUT_NAV.isActive() &&
                !WalletFeatureFlags.FLAG_ER_WEBVIEW_SCAFFOLD.isActive()
            ) {
                // Hides the page's own nav bar, which otherwise cuts off scrolling content. Runs on both page loads
                // and history updates so navigation of either kind is caught.
                webView?.evaluateJavascript(
                    BridgeNavigationHandshakeJsCode.formattedCode,
                ) {}
            }
            eventCallback?.invoke(webView, url, event) ?: false
        }
    // The scaffold flag picks the host. topBar, showProgressBar, onSaveState and callbacks reach
    // only the scaffold. The GustoComposeWebView branch ignores them.
    if (WalletFeatureFlags.FLAG_ER_WEBVIEW_SCAFFOLD.isActive()) {
        // Wraps the scaffold in a Box so the caller's modifier applies to a container. The
        // scaffold call itself receives no modifier.
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // The wrapper is passed here too. Because the scaffold flag is on in this branch, its
            // handshake condition is false unless the flag changes while the page is running.
            GustoWebviewScaffold(
                url = url,
                appTopBarStyle =
                    topBar?.let {
                        // A null topBar gives the None style, and in that case showProgressBar has
                        // no effect. For example, topBar = null with showProgressBar = true shows
                        // no custom toolbar.
                        GustoWebViewAppTopBarStyle.Custom(
                            customToolbar = topBar,
                            showProgressBar = showProgressBar,
                        )
                    } ?: GustoWebViewAppTopBarStyle.None(),
                webViewSavedState = savedState,
                onWebViewSaveState = onSaveState,
                callbacks = callbacks,
                eventCallback = eventCallbackWrapper,
            )
        }
    } else {
        // The non-scaffold host gets only the modifier, url, saved state and wrapped event
        // callback.
        GustoComposeWebView(
            modifier = modifier,
            url = url,
            savedState = savedState,
            onWebViewEvent = eventCallbackWrapper,
        )
    }
}

/**
 * Configuration of the payroll admin sheet and the content it loads from [url].
 * By default the sheet requires auth, shows its toolbar, disables sheet gestures and leaves tel:
 * links uncaptured.
 */
data class PayrollAdminSheetConfig(
    val url: String,
    val onDismiss: () -> Unit,
    val requiresAuth: Boolean = true,
    val useRawURL: Boolean = false,
    val showToolbar: Boolean = true,
    val sheetGesturesEnabled: Boolean = false,
    val interceptTelLinks: Boolean = false,
    val topPadding: SpacingToken? = null,
)

/**
 * Loads web page content into a bottom sheet
 *
 * @param modifier: Compose modifier
 */
@Composable
fun PayrollAdminSheet(
    modifier: Modifier = Modifier,
    config: PayrollAdminSheetConfig,
) = with(config) {
    /**
     * Inside with(config), the bare names read the config's fields. The optional SpacingToken is
     * reduced to its value, so a null topPadding passes null.
     */
    WebViewBottomSheet(
        url = config.url,
        onDismiss = onDismiss,
        modifier = modifier,
        requiresAuth = requiresAuth,
        useRawURL = useRawURL,
        showToolbar = showToolbar,
        sheetGesturesEnabled = sheetGesturesEnabled,
        interceptTelLinks = interceptTelLinks,
        topPadding = topPadding?.value,
    )
}

/**
 * Back icon drawn as an AppTopBarButton using the provider's icon tint and icon background colors.
 * PayrollAdminTopBar matches clicks against this exact object to call onBack.
 */
val BackBarIcon = object : TopBarIcon {
    // Drawable passed to AppTopBarButton by Content below.
    override val icon = R.drawable.ic_toolbar_back_base
    // String resource ID, resolved with stringResource inside Content.
    override val contentDescription = R.string.menu_icon_description_back
    override val enabled = true

    @Composable
    override fun Content(
        appTopBarColorsProvider: AppTopBarColorsProvider,
        onClick: () -> Unit,
    ) = AppTopBarButton(
        onClick = onClick,
        enabled = enabled,
        tint = appTopBarColorsProvider.onBarIconColor,
        background = appTopBarColorsProvider.barIconColor,
        icon = icon,
        contentDescription = stringResource(contentDescription),
        widgetSize = dimensionResource(R.dimen.app_top_bar_button_size),
        iconSize = dimensionResource(R.dimen.app_top_bar_button_icon_size),
    )
}

/**
 * Close icon built from the shared AppTopBarIcon type. Unlike the other icons it has no custom
 * Content here. A click on it makes PayrollAdminTopBar report false through onProfile.
 */
val CloseBarIcon = AppTopBarIcon(
    enabled = true,
    icon = R.drawable.ic_toolbar_close_base,
    contentDescription = R.string.menu_icon_description_close,
)

/**
 * Profile icon that renders ProfileWidget instead of the icon drawable. The widget's background
 * comes from the bar's backgroundColor, not the icon background color that BackBarIcon uses.
 */
val ProfileBarIcon = object : TopBarIcon {
    override val icon = R.drawable.ic_profile_icon
    override val contentDescription = R.string.app_top_bar_profile_icon
    override val enabled = true

    @Composable
    override fun Content(
        appTopBarColorsProvider: AppTopBarColorsProvider,
        onClick: () -> Unit,
    ) = ProfileWidget(
        tint = appTopBarColorsProvider.onBarIconColor,
        backgroundColor = appTopBarColorsProvider.backgroundColor,
        onClick = onClick,
    )
}

/**
 * Feedback icon, shown only while the user feedback flag is active. Clicking it opens an external
 * survey link through the current activity.
 */
val FeedbackBarIcon = object : TopBarIcon {
    override val icon = R.drawable.ic_feedback
    override val contentDescription = R.string.app_top_bar_feedback_icon
    override val enabled = true

    @Composable
    override fun Content(
        appTopBarColorsProvider: AppTopBarColorsProvider,
        onClick: () -> Unit,
    ) {
        // Sized by the admin feedback widget dimension, with extra-small padding around it.
        IconButton(
            modifier = Modifier
                .padding(xSmallPadding())
                .size(dimensionResource(R.dimen.admin_top_bar_feedback_widget_size)),
            onClick = onClick,
            enabled = enabled,
            content = {
                androidx.compose.material3.Icon(
                    imageVector = ImageVector.vectorResource(id = icon),
                    contentDescription = stringResource(contentDescription),
                    tint = Color.Unspecified,
                )
            },
        )
    }
}

/**
 * Renders a TopBar component according to params and returns a profile sheet state if clicked
 *
 * @param title: Title of top bar
 * @param isDarkColors: Whether to show dark colors for the top bar
 * @param shouldShowBack: Whether to show the back button icon
 * @param shouldShowClose: Whether to show the close button icon
 * @param shouldShowProfile: Whether to show profile widget
 * @param onProfile: Return the new state of the showProfile variable... (e,g( true -> should show sheet)
 */
@Composable
fun PayrollAdminTopBar(
    title: String,
    isDarkColors: Boolean,
    shouldShowBack: Boolean,
    shouldShowClose: Boolean,
    shouldShowProfile: Boolean,
    shouldUpdateSystemColors: Boolean = true,
    onBack: () -> Unit,
    onProfile: (Boolean) -> Unit,
) {
    // A null leading icon leaves the back slot empty.
    val back: TopBarIcon? = if (shouldShowBack) BackBarIcon else null
    // Close takes priority over profile. With shouldShowClose = true and shouldShowProfile = true,
    // the list is [CloseBarIcon] only, so the feedback and profile icons are dropped.
    val forwardIcons = if (shouldShowClose) {
        listOf(CloseBarIcon)
    } else if (shouldShowProfile) {
        // listOfNotNull drops the feedback slot when the flag is off. That gives [Feedback,
        // Profile] or just [Profile], always with the profile icon last.
        listOfNotNull(
            if (WalletFeatureFlags.FLAG_ER_USER_FEEDBACK.isActive()) {
                FeedbackBarIcon
            } else {
                null
            },
            ProfileBarIcon,
        )
    } else {
        // null is passed when neither close nor profile is wanted, so no trailing icons are shown.
        null
    }
    // Light colors are the default whenever isDarkColors is false.
    val appTopBarColors = when {
        isDarkColors -> {
            APP_TOP_BAR_DARK_COLORS
        }
        else -> {
            APP_TOP_BAR_LIGHT_COLORS
        }
    }
    // currentActivity may return null. In that case system colors are not updated, and the
    // feedback click does nothing.
    val context = currentActivity()
    // Runs during composition, so it repeats on every recomposition while shouldUpdateSystemColors
    // is true. The top system bar follows the chosen bar background, and the bottom bar uses the
    // palette's brand1100.
    if (shouldUpdateSystemColors && context != null) {
        context.updateSystemColors(
            topBarColor = appTopBarColors.backgroundColor.toIntColor(),
            bottomBarColor = PAYROLL_ADMIN_PALETTE.bottomSystemBar.toIntColor(),
        )
    }
    // The background is also painted behind the AppTopBar, so the area around the bar uses the
    // same color as the bar.
    Box(
        modifier =
        Modifier
            .background(
                color = appTopBarColors.backgroundColor,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // titleContent receives the title back as its lambda parameter, which shadows the outer
        // title. A null title renders no text.
        AppTopBar(
            leadingTopBarIcon = back,
            titleContent = { title ->
                title?.let {
                    GustoText(
                        text = title,
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = mediumPadding()),
                        style =
                        when {
                            // Close mode uses the dark neutral1900 headline style. All other modes
                            // use the title style in neutral0.
                            shouldShowClose -> {
                                workmateTypography.headline.withColor(neutral1900)
                            }
                            else -> {
                                workmateTypography.title.withColor(neutral0)
                            }
                        },
                        textAlign =
                        when {
                            // Centered when both the back and the close icon are shown
                            shouldShowBack && shouldShowClose -> {
                                // Only when back and close are both shown. With only one of them,
                                // or neither, the title is start-aligned.
                                TextAlign.Center
                            }
                            else -> {
                                TextAlign.Start
                            }
                        },
                    )
                }
            },
            title = title,
            appTopBarColorsProvider = appTopBarColors,
            onIconClick = {
                when (it) {
                    // The branches compare the clicked icon against the values declared above. Any
                    // other icon falls through and nothing happens.
                    BackBarIcon -> {
                        onBack()
                    }
                    FeedbackBarIcon -> {
                        // Opens the survey link through the activity. Nothing happens if no
                        // activity was found.
                        context?.openURL("https://feedback.example/jfe/form/SURVEY_ID")
                    }
                    ProfileBarIcon -> {
                        // Profile reports true, meaning the profile sheet should be shown.
                        onProfile(true)
                    }
                    CloseBarIcon -> {
                        // Close reports false through the same onProfile callback, so the caller
                        // hides the profile sheet rather than getting a separate close event.
                        onProfile(false)
                    }
                }
            },
            trailingTopBarIcons = forwardIcons,
        )
    }
}

/**
 * Wrapper for admins compose switches.
 */
@Composable
fun PayrollAdminSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    desc: String = stringResource(R.string.payroll_switch_description),
) {
    // Adds the description to the caller's modifier with then, keeping the caller's modifiers
    // first. The default description comes from a string resource.
    Switch(
        modifier = modifier.then(
            Modifier.semantics {
                // Sets this as the node's content description for accessibility services.
                contentDescription = desc
            },
        ),
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = neutral0,
            checkedTrackColor = brand800,

            uncheckedThumbColor = neutral1400,
            uncheckedTrackColor = neutral300,
        ),
    )
}
