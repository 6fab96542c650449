package com.telmedor.foundation.webview.tester

import com.telmedor.foundation.webview.tester.vm.WebViewScaffoldTesterViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The web view tester builds the page URL from the environment's base URL and the typed path. */
class WebViewScaffoldTesterUrlTest {
    @Test
    fun pathIsJoinedToTheBaseWithOneSlash() {
        val viewModel = WebViewScaffoldTesterViewModel("https://app.example.test//")
        assertFalse(viewModel.isValidUrl)

        viewModel.updatePath("payroll/settings")
        assertEquals("https://app.example.test/payroll/settings", viewModel.uiState.value.url)
        assertTrue(viewModel.isValidUrl)

        viewModel.updatePath("")
        assertEquals("https://app.example.test", viewModel.uiState.value.url)
    }
}
