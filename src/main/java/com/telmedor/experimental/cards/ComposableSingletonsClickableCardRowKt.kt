/*
 * Holds four fixed composable lambdas, each rendering one ClickableCardRow with sample content.
 * Together they cover every destination variant: Custom with its own icon and label, External, and
 * InApp both with and without a subtitle. Each row's onClick is empty, so tapping changes nothing.
 */
package com.telmedor.experimental.cards

import androidx.compose.runtime.Composable
import com.telmedor.compose.foundations.ActionIcons
import com.telmedor.compose.foundations.Icons
import com.telmedor.compose.foundations.StringData

internal object ComposableSingletonsClickableCardRowKt {
    /**
     * JvmField exposes the lambda as a plain static field, so Java callers read it without a
     * getter.
     */
    @JvmField
    val lambda544882681: @Composable () -> Unit = @Composable {
        // Custom supplies its own trailing icon and click label instead of the shared External or
        // InApp choice.
        ClickableCardRow(
            leadingIcon = ClickableCardLeadingIcon.Icon(Icons.GEAR),
            title = StringData.RawValue("Plan settings"),
            destination = ClickableCardDestination.Custom(
                icon = ActionIcons.CONFIGURE,
                onClickLabel = StringData.RawValue("Open plan settings"),
            ),
            onClick = {  },
            subtitle = StringData.RawValue("Contribution rate, beneficiaries"),
        )
    }

    @JvmField
    val lambda1690228319: @Composable () -> Unit = @Composable {
        ClickableCardRow(
            leadingIcon = ClickableCardLeadingIcon.Icon(Icons.STAR),
            title = StringData.RawValue("Guideline"),
            destination = ClickableCardDestination.External,
            onClick = {  },
            subtitle = StringData.RawValue("Manage your 401(k)"),
        )
    }

    @JvmField
    val lambda2139841708: @Composable () -> Unit = @Composable {
        // Leaves out subtitle, so this row uses the parameter's default.
        ClickableCardRow(
            leadingIcon = ClickableCardLeadingIcon.Icon(Icons.MAIL_CLOSED),
            title = StringData.RawValue("Send us an email"),
            destination = ClickableCardDestination.InApp,
            onClick = {  },
        )
    }

    @JvmField
    val lambda18655636: @Composable () -> Unit = @Composable {
        // Same InApp destination as the previous lambda but with a subtitle, so the pair shows the
        // row both ways.
        ClickableCardRow(
            leadingIcon = ClickableCardLeadingIcon.Icon(Icons.HOME),
            title = StringData.RawValue("Coverage"),
            destination = ClickableCardDestination.InApp,
            onClick = {  },
            subtitle = StringData.RawValue("Medical, Dental, Vision"),
        )
    }
}
