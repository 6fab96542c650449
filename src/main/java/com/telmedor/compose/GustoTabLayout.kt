/*
 * Builds a tabbed screen from a Material TabRow and an Accompanist HorizontalPager that share one
 * PagerState. A tab click scrolls the pager, and the pager's current page decides which tab is
 * selected and where the indicator sits. The column puts the pager above or below the tab row
 * according to tabRowPosition, and the pager takes the height the row leaves. The indicator
 * modifier animates its width and left offset over 250 ms, and two previews show the top and
 * bottom layouts.
 */
package com.telmedor.compose

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.telmedor.compose.modifiers.enableScroll
import kotlinx.coroutines.launch

/**
 * A simple implementation of a TabLayout.
 * @param[modifier] Use this to customize the standard layout with your own modifiers.
 * Note: you should provide padding therefore tab indicator has sufficient size. Not 0x0 dp.
 * @param[tabRowPosition] Option to manipulate the position of the Tabs in the declared view.
 * @param[tabsData] A dynamic list of [GustoTab]s that will be displayed in the view.
 * @param[enableSwipe] Should be true to enable swipe animations.
 * @param[style] [GustoTabLayout] style to use
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun GustoTabLayout(
    modifier: Modifier = Modifier,
    tabsData: List<GustoTab>,
    style: GustoTabStyle = GustoTabStyle.SALT,
    selectedIndex: Int = 0,
    enableSwipe: Boolean = true,
    tabRowPosition: TabRowPosition = TabRowPosition.TOP,
) {
    // selectedIndex only seeds the first page; after that the remembered state keeps the page the
    // user moved to.
    val pagerState = rememberPagerState(initialPage = selectedIndex)
    // The scope is tied to this composition and is needed because scrollToPage suspends while
    // onClick does not.
    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For BOTTOM the pager is emitted first, so the tab row lands under it; the matching TOP
        // case is handled after the row.
        if (tabRowPosition == TabRowPosition.BOTTOM) {
            createPager(enableSwipe, tabsData, pagerState)
        }

        // The indicator indexes tabPositions by the pager's current page, so it follows swipes and
        // clicks; that page must be a valid tab index.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            backgroundColor = style.tabBgColor,
            indicator = { tabPositions: List<TabPosition> ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerGustoTabIndicatorOffset(
                        tabRowPosition,
                        tabPositions[pagerState.currentPage]
                    ),
                    color = style.tabIndicatorColor
                )
            },
            tabs = {
                tabsData.forEachIndexed { index, tab ->
                    val selected = pagerState.currentPage == index
                    // Selection comes from the pager's page, so swiping to page 2 highlights the
                    // third tab.
                    Tab(
                        selected = selected,
                        onClick = {
                            coroutineScope.launch {
                                // The page jumps without a scroll animation, but the indicator
                                // still slides because its width and offset are animated.
                                pagerState.scrollToPage(index)
                            }
                        }
                    ) {
                        // Each title is told whether its tab is selected and gets the style's text
                        // color.
                        tab.TitleContent(
                            pagerState.currentPage == index,
                            style.tabTextColor,
                        )
                    }
                }
            }
        )
        if (tabRowPosition == TabRowPosition.TOP) createPager(enableSwipe, tabsData, pagerState)
    }
}

/**
 * Declared on ColumnScope so the pager can use weight inside the layout's Column.
 */
@ExperimentalPagerApi
@Composable
private fun ColumnScope.createPager(
    enableSwipe: Boolean,
    tabsData: List<GustoTab>,
    pagerState: PagerState
) {
    // With weight 1f the pager fills all the height left after the tab row; the swipe flag is
    // handed to enableScroll.
    val pagerModifier = Modifier
        .weight(weight = 1f)
        .fillMaxWidth()
        .enableScroll(enableSwipe)
    // One page per tab, and page index i draws tabsData[i].Content().
    HorizontalPager(
        count = tabsData.size,
        modifier = pagerModifier,
        state = pagerState,
        ) { index: Int -> tabsData[index].Content() }
}

/**
 * composed gives each use its own animation state, so the indicator eases toward the current tab's
 * bounds rather than snapping.
 */
fun Modifier.pagerGustoTabIndicatorOffset(
    tabRowPosition: TabRowPosition,
    currentTabPosition: TabPosition
): Modifier = composed {
    // Moving from a tab at left 0dp, width 120dp to one at left 120dp, width 90dp animates the
    // offset 0→120 and the width 120→90 together.
    val currentTabWidth = animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(
            durationMillis = 250,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    )

    val indicatorOffset = animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(
            durationMillis = 250,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    )

    // For TOP the indicator sits at the row's bottom, next to the pager below it; otherwise it
    // sits at the top, next to the pager above.
    fillMaxWidth()
        .wrapContentSize(if (tabRowPosition == TabRowPosition.TOP) Alignment.BottomStart else Alignment.TopStart)
        .offset(x = indicatorOffset.value)
        .width(currentTabWidth.value)
}

@Preview(widthDp = 360, heightDp = 640)
@Composable
private fun GustoTab_Preview_SALT_Top() {
    // A local GustoTab with a fixed title and placeholder page content, used only by this preview.
    class GustoTabTest(text: String) : GustoTab() {
        override val title: CharSequence = text

        @Composable
        override fun Content() {
            GustoText(text = "Lorum Ipsum")
        }
    }

    // Uses the defaults: SALT style, tab row on top, first page selected.
    GustoTabLayout(
        tabsData = listOf(
            GustoTabTest("Neque porro"),
            GustoTabTest("Quisquam"),
            GustoTabTest("Est"),
        ),
    )
}

@Preview
@Composable
private fun GustoTab_Preview_KALE_Bottom() {
    val style = GustoTabStyle.KALE
    val position = TabRowPosition.BOTTOM
    class GustoTabTest(text: String) : GustoTab() {
        override val title: CharSequence = text

        @Composable
        override fun Content() {
            GustoText(text = "Lorum Ipsum")
        }
    }

    // Six tabs, four with the same title; tabs and pages are addressed by index, so repeated
    // titles still get separate pages.
    GustoTabLayout(
        tabsData = listOf(
            GustoTabTest("Neque porro"),
            GustoTabTest("Quisquam"),
            GustoTabTest("Est"),
            GustoTabTest("Est"),
            GustoTabTest("Est"),
            GustoTabTest("Est"),
        ),
        style = style,
        tabRowPosition = position
    )
}
