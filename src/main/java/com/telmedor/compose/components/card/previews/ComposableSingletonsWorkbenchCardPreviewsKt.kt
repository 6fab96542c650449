/*
 * Holds ready-made composable lambdas, each rendering one WorkbenchCard variant with sample
 * content. Because they are stored as vals on a single object, every access returns the same
 * lambda instance. Each card lambda has its own body lambda that draws LoremIpsumBody. The cards
 * differ only in the header and footer they pass.
 */
package com.telmedor.compose.components.card.previews

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.telmedor.compose.components.card.ChinstrapRole
import com.telmedor.compose.components.card.WorkbenchCard
import com.telmedor.compose.components.card.WorkbenchCardFooter
import com.telmedor.compose.components.card.WorkbenchCardHeader

object ComposableSingletonsWorkbenchCardPreviewsKt {
    /**
     * Only defaultCard uses this body. Every other card gets a separate body val, even though all
     * of them draw the same LoremIpsumBody.
     */
    internal val loremBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    internal val defaultCard: @Composable (() -> Unit) = { WorkbenchCard(body = loremBodyContent) }
    internal val titledLoremBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    /**
     * TitleLabel gets only the title here. titleLabelWithCallbackCard is the same call with an
     * empty lambda added as the second argument.
     */
    internal val titleLabelCard: @Composable (() -> Unit) = { WorkbenchCard(header = WorkbenchCardHeader.TitleLabel(SampleTitle), body = titledLoremBodyContent) }
    internal val titleLabelBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    /**
     * The empty lambda supplies a callback that does nothing, so the preview shows the callback
     * variant of the header without any behaviour.
     */
    internal val titleLabelWithCallbackCard: @Composable (() -> Unit) = { WorkbenchCard(header = WorkbenchCardHeader.TitleLabel(SampleTitle, {}), body = titleLabelBodyContent) }
    internal val customHeaderContent: @Composable (() -> Unit) = { SampleCustomHeader() }
    internal val customHeaderBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    /**
     * Custom header content is a plain composable with no receiver, unlike body lambdas, which run
     * in ColumnScope.
     */
    internal val customHeaderCard: @Composable (() -> Unit) = { WorkbenchCard(header = WorkbenchCardHeader.Custom(customHeaderContent), body = customHeaderBodyContent) }
    internal val customFooterContent: @Composable (() -> Unit) = { SampleCustomFooter() }
    internal val customFooterBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    internal val customFooterCard: @Composable (() -> Unit) = { WorkbenchCard(footer = WorkbenchCardFooter.Custom(customFooterContent), body = customFooterBodyContent) }
    internal val chinstrapNoneBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    /**
     * None is the only Chinstrap role that omits the fourth argument, so it gets whatever default
     * WorkbenchCardFooter.Chinstrap declares. Neutral, Brand, Error and Warning all pass true.
     */
    internal val chinstrapNoneCard: @Composable (() -> Unit) = { WorkbenchCard(footer = WorkbenchCardFooter.Chinstrap(ChinstrapLabel, {}, ChinstrapRole.None), body = chinstrapNoneBodyContent) }
    internal val chinstrapNeutralBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    internal val chinstrapNeutralCard: @Composable (() -> Unit) = { WorkbenchCard(footer = WorkbenchCardFooter.Chinstrap(ChinstrapLabel, {}, ChinstrapRole.Neutral, true), body = chinstrapNeutralBodyContent) }
    internal val chinstrapBrandBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    internal val chinstrapBrandCard: @Composable (() -> Unit) = { WorkbenchCard(footer = WorkbenchCardFooter.Chinstrap(ChinstrapLabel, {}, ChinstrapRole.Brand, true), body = chinstrapBrandBodyContent) }
    internal val chinstrapErrorBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    internal val chinstrapErrorCard: @Composable (() -> Unit) = { WorkbenchCard(footer = WorkbenchCardFooter.Chinstrap(ChinstrapLabel, {}, ChinstrapRole.Error, true), body = chinstrapErrorBodyContent) }
    internal val chinstrapWarningBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    internal val chinstrapWarningCard: @Composable (() -> Unit) = { WorkbenchCard(footer = WorkbenchCardFooter.Chinstrap(ChinstrapLabel, {}, ChinstrapRole.Warning, true), body = chinstrapWarningBodyContent) }
    internal val titleAndChinstrapBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    /**
     * This is the only card that sets both a header and a footer, pairing a TitleLabel that has a
     * callback with a Brand chinstrap.
     */
    internal val titleAndChinstrapCard: @Composable (() -> Unit) = { WorkbenchCard(header = WorkbenchCardHeader.TitleLabel(SampleTitle, {}), footer = WorkbenchCardFooter.Chinstrap(ChinstrapLabel, {}, ChinstrapRole.Brand, true), body = titleAndChinstrapBodyContent) }
    /**
     * This body belongs to noDividerCard, whose WorkbenchCard arguments match titleLabelCard's
     * exactly.
     */
    internal val noDividerBodyContent: @Composable (ColumnScope.() -> Unit) = { LoremIpsumBody() }
    /**
     * A title-label card with the body alone; the card has no divider or selected state to set.
     */
    internal val noDividerCard: @Composable (() -> Unit) = { WorkbenchCard(header = WorkbenchCardHeader.TitleLabel(SampleTitle), body = noDividerBodyContent) }
}
