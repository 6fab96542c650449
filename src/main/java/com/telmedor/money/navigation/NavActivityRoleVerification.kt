/*
 * Suspends while collecting the view model's role verification state and calls nextFragment once
 * for every emitted value.
 */
package com.telmedor.money.navigation

// 监听角色验证状态，每次变化时切换到下一个页面
internal suspend fun NavActivity.collectRoleVerificationState() {
    this.viewModel.roleVerificationState.collect {
        nextFragment()
    }
}
