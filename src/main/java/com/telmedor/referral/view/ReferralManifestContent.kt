/*
 * Supplies the referrals entry for the manifest. A menu-item scope renders ReferralHost, and the
 * row state comes from ReferralRowViewModel. The mode is read from the session role on every call
 * to Content, not fixed at injection.
 */
package com.telmedor.referral.view

import androidx.compose.runtime.Composable
import com.telmedor.foundation.session.RoleType
import com.telmedor.foundation.session.SessionAuthManager
import com.telmedor.manifest.api.ManifestContent
import com.telmedor.manifest.api.ManifestContentScope
import com.telmedor.manifest.api.ManifestRowState
import com.telmedor.manifest.api.PresentationStyle
import com.telmedor.referral.vm.ReferralRowViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The referrals manifest menu-item content. Resolves [ReferralMode] from the role of
 * [SessionAuthManager.currentAuth] at the point of render.
 */
class ReferralManifestContent @Inject constructor(
    private val referralRowViewModel: ReferralRowViewModel,
) : ManifestContent {

    @Composable
    override fun Content(scope: ManifestContentScope) {
        // Only menu-item scopes render anything. Any presentation other than Push dismisses with
        // close instead of back.
        when (scope) {
            is ManifestContentScope.MenuItem -> ReferralHost(
                mode = referralModeForCurrentRole(),
                dismissAsClose = scope.presentationStyle != PresentationStyle.Push,
                onBack = scope.onBack,
            )
            else -> {}
        }
    }

    override fun rowStateFlow(): Flow<ManifestRowState> = referralRowViewModel.rowState()

    private fun referralModeForCurrentRole(): ReferralMode {
        val roleType = SessionAuthManager.currentAuth.roleType
        // Only PAYROLL_ADMIN gets the employer screen, and every other role gets the employee one.
        return if (roleType == RoleType.PAYROLL_ADMIN) ReferralMode.EMPLOYER else ReferralMode.EMPLOYEE
    }
}
