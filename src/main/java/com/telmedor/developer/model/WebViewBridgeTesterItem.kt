/*
 * A developer item for the WebView bridge tester, with the click action supplied by the caller.
 */
package com.telmedor.developer.model

import com.telmedor.developer.R

internal class WebViewBridgeTesterItem(
	onClick: () -> Unit
) : DeveloperItem(
	title = R.string.profile_developer_options_webview_bridge_tester_title,
	description = R.string.profile_developer_options_webview_bridge_tester_desc,
	onClick = onClick
)
