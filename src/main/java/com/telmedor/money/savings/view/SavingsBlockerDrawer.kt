/*
 * Shows the goal blocker drawer and fills its message and contact text views once the drawer
 * reports that it is showing. The message view gets either a percent-split message with a tappable
 * link or direct-deposit HTML text. The contact view gets a tappable help link. Each link
 * dismisses the drawer first and then runs the caller's callback.
 */
package com.telmedor.money.savings.view

import android.text.Html
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.telmedor.money.gustosavings.R
import com.telmedor.ui.extensions.ClickableSpanDetail
import com.telmedor.ui.extensions.setClickableSpans
import com.telmedor.ui.views.GustoDrawer
import com.telmedor.ui.views.GustoDrawerEvent
import com.telmedor.ui.views.GustoDrawer.Companion.showDrawer

/**
 * Returns the drawer from showDrawer. actionCallback can only be reached from the percent-split
 * link, so it may be null for other block types, while helpCallback is required.
 */
fun FragmentActivity.showGoalBlocker(blockType: BlockType, actionCallback: (() -> Unit)? = null, helpCallback: () -> Unit): GustoDrawer {
    return showDrawer(R.layout.goal_blocker_layout) { drawer, event ->
        if (event == GustoDrawerEvent.DRAWER_SHOWING) {
            val messageView = drawer.contentView.findViewById<TextView>(R.id.tv_blocker_message)
            // If the layout has no message view, the message is skipped and the contact link is
            // still set up below.
            messageView?.let {
                // Any block type other than PERCENT_SPLIT, including NONE, falls through to the
                // direct-deposit text.
                if (blockType == BlockType.PERCENT_SPLIT) {
                    val actionText = getString(R.string.goal_blocked_paycheck_splitter)
                    it.text = getString(R.string.goal_blocked_percent_split, actionText)
                    // The same actionText is formatted into the message and passed as
                    // clickableText, so the tappable span covers the words inserted just above.
                    it.setClickableSpans(
                        listOf(
                            ClickableSpanDetail(
                                clickableText = actionText,
                                bold = true,
                                callback = {
                                    drawer.dismiss()
                                    actionCallback?.invoke()
                                }
                            )
                        )
                    )
                } else {
                    // The direct-deposit string is parsed as HTML with legacy mode, so markup in
                    // the resource is rendered rather than shown as text.
                    it.text = Html.fromHtml(getString(R.string.goal_blocked_direct_deposit), Html.FROM_HTML_MODE_LEGACY)
                }

            }
            val contactView = drawer.contentView.findViewById<TextView>(R.id.tv_blocker_contact)
            contactView?.let {
                // Built the same way as the percent-split link, but the callback is helpCallback,
                // which can't be null.
                val actionText = getString(R.string.goal_blocked_contact)
                it.text = getString(R.string.goal_blocked_questions, actionText)
                it.setClickableSpans(
                    listOf(
                        ClickableSpanDetail(
                            clickableText = actionText,
                            bold = true,
                            callback = {
                                drawer.dismiss()
                                helpCallback.invoke()
                            }
                        )
                    )
                )
            }
        }
    }
}
