/*
 * Holds the string tags that tie the paycheck chapter intro screen's title, body texts and
 * Continue button to UI tests.
 */
package com.telmedor.money.neo.paycheckConfig.simplified.view

object PaycheckChapterIntroScreenTestTags {
    const val TITLE = "paycheck_chapter_intro_title"
    const val BODY_1 = "paycheck_chapter_intro_body_1"
    const val BODY_2 = "paycheck_chapter_intro_body_2"
    const val CONTINUE_BUTTON = "paycheck_chapter_intro_continue"
}
