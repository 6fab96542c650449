/*
 * Test tags for the feedback survey card and its prompt text.
 */
package com.telmedor.money.pay.memberized.view

enum class FeedbackSurveyCardTestTags { Card, Title }
