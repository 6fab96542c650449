/*
 * Renders the remove-account bottom drawer in a bare Compose host and follows the whole path: the
 * drawer's button calls the view model, the mock server answers the removal with no errors, and
 * the drawer code adds a snackbar and hides itself. showRemoveAccountDrawer writes its content and
 * visibility into the scaffold view model's bottomDrawerState. The test content only reads that
 * state, so the drawer is on screen only while visible is true. The response is queued and the
 * server started before the network is built.
 */
package com.telmedor.money.accounts

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.telmedor.compose.GustoScaffoldViewModel
import com.telmedor.compose.snackbar.model.StatusSnackbarUI
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.money.accounts.manage.model.ManageExternalAccountUI
import com.telmedor.money.accounts.manage.model.NetworkManageAccountsRepository
import com.telmedor.money.accounts.manage.view.composable.screens.dashboard.drawers.showRemoveAccountDrawer
import com.telmedor.money.accounts.manage.vm.ManageAccountsViewModel
import com.telmedor.money.banking.data.NetworkPlaidLinkRepository
import com.telmedor.money.banking.domain.useCase.PlaidLinkUseCaseImpl
import com.telmedor.money.savings.TestNetwork
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The remove-account drawer closes with a success snackbar once the server removes the account. */
@RunWith(RobolectricTestRunner::class)
class RemoveAccountDrawerTest {
    /**
     * Launches a plain ComponentActivity that hosts the content and serves as the Context for the
     * network client.
     */
    @get:Rule
    val composeRule = createAndroidComposeRule<ComponentActivity>()

    private val server = MockWebServer()

    @After
    fun tearDown() {
        SessionAuthManager.clearAuth()
        server.shutdown()
    }

    @Test
    fun removingFromTheDrawerDismissesItWithASuccessSnackbar() {
        // MockWebServer accepts queued responses before start, so the single success answer is
        // ready before any request can arrive.
        server.enqueue(MockResponse().setBody("""{"data":{"removeLinkedExternalAccount":{"errors":[]}}}"""))
        server.start()
        val network = TestNetwork.create(composeRule.activity, server)
        val viewModel = ManageAccountsViewModel(
            NetworkManageAccountsRepository(network, TestNetwork.dispatchers),
            TestNetwork.dispatchers,
            PlaidLinkUseCaseImpl(NetworkPlaidLinkRepository(network)),
        )
        val scaffold = GustoScaffoldViewModel()
        val snackbars = mutableStateListOf<StatusSnackbarUI>()
        // A linked account with id "ext-3"; the view model is asked to remove this account when
        // the drawer's button is pressed.
        val account = ManageExternalAccountUI("ext-3", "Chase Checking", "Chase", "1234", false, false, null)

        // The drawer is opened before setContent, so the first composition already finds visible
        // == true and draws it. The trailing callback is left empty.
        showRemoveAccountDrawer(scaffold, snackbars, viewModel, account) {}
        composeRule.setContent {
            val drawer = scaffold.bottomDrawerState.value
            // Draws the drawer content straight into a Column in place of a real bottom sheet.
            // Once the drawer is dismissed its content leaves the composition.
            if (drawer.visible) Column { drawer.drawerContent?.invoke(this) }
        }
        composeRule.onNodeWithText("Remove account").performClick()

        // The removal finishes asynchronously, so the test polls for up to 5,000 ms. A snackbar in
        // the list is the first visible sign that the request completed.
        composeRule.waitUntil(5_000) { snackbars.isNotEmpty() }
        // single() also fails if more than one snackbar was added.
        assertEquals("Account removed", snackbars.single().title)
        assertFalse(scaffold.bottomDrawerState.value.visible)
    }
}
