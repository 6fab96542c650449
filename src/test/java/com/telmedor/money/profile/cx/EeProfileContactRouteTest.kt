package com.telmedor.money.profile.cx

import org.junit.Assert.assertEquals
import org.junit.Test

class EeProfileContactRouteTest {
    @Test
    fun `chat-eligible users are triaged unless the cash accounts webview serves them, and the native rollout wins`() {
        assertEquals(EeProfileContactRoute.ChatOptionTriage, resolveEeProfileContactRoute(false, true, false))
        assertEquals(EeProfileContactRoute.ContactUsLegacy, resolveEeProfileContactRoute(false, true, true))
        assertEquals(EeProfileContactRoute.ContactUsLegacy, resolveEeProfileContactRoute(false, false, false))
        assertEquals(EeProfileContactRoute.NativeGusChat, resolveEeProfileContactRoute(true, true, false))
    }
}
