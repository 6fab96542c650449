/*
 * Exposes a scheduled modal host together with a map from modal type to presenter.
 */
package com.telmedor.modals.view

import com.telmedor.modals.model.ScheduledModalType

interface ScheduledModalHostProvider {

    val scheduledModalHost: ScheduledModalHost
    val presentersByType: Map<ScheduledModalType, ScheduledModalPresenter>
}
