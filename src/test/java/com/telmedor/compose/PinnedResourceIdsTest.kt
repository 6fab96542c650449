/*
 * Checks under Robolectric that the R constants for one drawable and one string name resources
 * with matching entry names.
 */
package com.telmedor.compose

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The numbers written in the tree's R.java reach the resources that aapt builds. */
@RunWith(RobolectricTestRunner::class)
class PinnedResourceIdsTest {

    private val resources = ApplicationProvider.getApplicationContext<Context>().resources

    @Test
    fun numbersOfTheTreesRJavaNameTheirResources() {
        assertEquals("ic_alert_action_caret", resources.getResourceEntryName(R.drawable.ic_alert_action_caret))
        // A non-null drawable shows that the id reaches a resource that can be loaded, not only a
        // name in the table; the null argument means no theme is applied.
        assertNotNull(resources.getDrawable(R.drawable.ic_alert_action_caret, null))
        assertEquals(
            "alert_banner_dismiss_click_label",
            resources.getResourceEntryName(R.string.alert_banner_dismiss_click_label),
        )
    }
}
