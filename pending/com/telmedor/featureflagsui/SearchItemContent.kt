package com.telmedor.featureflagsui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class SearchItemContent(
    private val items: List<Any>,
    private val onClear: () -> Unit,
    private val onSwitch: (FeatureFlagUIModel, Boolean) -> Unit,
    private val searchResults: List<FeatureFlagUIModel>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        var dirty = changed
        // The scope is compared only when the caller left bits 0x6 at zero: 4 means changed, 2
        // means the same.
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The index gets the same treatment in bits 0x30: 0x20 means changed, 0x10 means the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // The body is skipped only when the masked bits equal 0x92, that is, scope and index
        // unchanged and bit 0x1 clear.
        if (composer.shouldExecute(
                (dirty and 0x93) != 0x92,
                dirty and 0x1
            )
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // This throws ClassCastException if items holds anything but FeatureFlagUIModel.
            val rowModel = items[index] as FeatureFlagUIModel
            composer.startReplaceGroup(1970293404)
            sourceInformation(
                composer,
                "CN(index,rowModel)*300@11594L145,298@11499L363:FeatureFlagsScreen.kt#82zbj4"
            )
            sourceInformationMarkerStart(composer, -629175987, "CC(remember):FeatureFlagsScreen.kt#9igjgp")
            // Recreate the switch action only when one of the callbacks changed.
            val invalid = composer.changed(onClear) or composer.changed(onSwitch)
            var remembered = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, as on first composition.
            if (invalid || remembered === Composer.Empty) {
                remembered = SearchSwitchAction(onClear, onSwitch)
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onSwitchAction = remembered as (FeatureFlagUIModel, Boolean) -> Unit
            sourceInformationMarkerEnd(composer)
            // lastIndex is -1 when there are no results. The index bits move up 6 into 0x1c00, so
            // 0x20 becomes 0x800.
            FeatureFlagRow(
                scope,
                rowModel,
                onSwitchAction,
                index,
                searchResults.lastIndex,
                composer,
                (dirty and 0xe) or ((dirty and 0x7e) shl 6 and 0x1c00)
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
