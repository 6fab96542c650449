package com.telmedor.featureflagsui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class FeatureFlagsSectionItemContent(
    private val items: List<Any>,
    private val onSwitch: (FeatureFlagUIModel, Boolean) -> Unit,
    private val sections: Map.Entry<*, List<FeatureFlagUIModel>>
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        sourceInformation(composer, "CN(it)214@10668L26:LazyDsl.kt#428nma")
        var dirty = changed
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 0x20 else 0x10
        }
        // The row is skipped only when scope and index are reported unchanged and bit 0x1 is
        // clear.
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
            // Any element that is not a FeatureFlagUIModel makes this cast throw.
            val item = items[index] as FeatureFlagUIModel
            composer.startReplaceGroup(-1764400328)
            sourceInformation(
                composer,
                "CN(index,rowModel)*189@7334L227:FeatureFlagsScreen.kt#82zbj4"
            )
            // The last index is that of this section's list, so each section ends independently.
            FeatureFlagRow(
                scope,
                item,
                onSwitch,
                index,
                sections.value.lastIndex,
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
