package com.telmedor.money.timetracking.ui.views.sections

import android.view.ContextThemeWrapper
import android.view.View
import com.telmedor.money.timetracking.shift.view.AddHoursInfoProvider

/**
 * dataProvider returns null unless the base context implements AddHoursInfoProvider.
 */
interface Section {

    // The hosting provider is the base context behind the view's themed context
    fun View.dataProvider(): AddHoursInfoProvider? =
        (context as? ContextThemeWrapper)?.baseContext as? AddHoursInfoProvider
}
