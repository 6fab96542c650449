/*
 * Parses hand-written JSON with the generated NEOPersonalInfoDetailsQuery adapter and maps the
 * data with toNEOPersonalInfoDetailsUI. Each test therefore covers the path from a server answer
 * to the UI model without a network. details splices the employee, member and company fragments
 * into one response that always carries the same pronouns list and current-user flag. One test
 * fills every field; the other blanks or nulls them to show which flags and defaults the mapper
 * falls back to.
 */
package com.telmedor.money.neo.personalinfo

import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.parseJsonResponse
import com.telmedor.android.model.EligibilityDocument
import com.telmedor.android.model.EmploymentEligibility
import com.telmedor.money.data.service.NEOPersonalInfoDetailsQuery
import com.telmedor.money.neo.data.entities.OnboardingType
import com.telmedor.money.neo.personalinfo.data.toNEOPersonalInfoDetailsUI
import okio.Buffer
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The personal-info steps' state as built from the server's details answer. */
class PersonalInfoDetailsTest {
    /**
     * Arguments are raw JSON spliced in as-is, so a caller may pass the literal null; dataOrThrow
     * throws if the parsed response has no data.
     */
    private fun details(employee: String, member: String, company: String) =
        NEOPersonalInfoDetailsQuery().parseJsonResponse(
            Buffer().writeUtf8(
                """{"data":{"predefinedPronouns":["she/her"],"employee":$employee,"company":$company,
                   "currentUser":{"hasOptedIntoTextMessages":true},"member":$member}}""",
            ).jsonReader(),
        ).dataOrThrow().toNEOPersonalInfoDetailsUI()

    @Test
    fun aCompleteAnswerFillsEveryStepAndAsksForReview() {
        // Eligibility status, document type and dates arrive as strings, and the assertions check
        // that the mapper turns them into enums and LocalDate values.
        val ui = details(
            employee = """{"benefitsMember":{"showSexQuestionInOnboardingFlow":true},"legalFirstName":"Ada",
                "preferredFirstName":"Ada","middleInitial":"B","lastName":"Lovelace","otherLastNames":null,"pronouns":"she/her",
                "phoneNumber":"5551234567","exposePhoneNumber":true,"birthday":"1990-12-10","exposeBirthday":false,
                "hiddenSsn":"***-**-1234","legalSex":"FEMALE",
                "homeAddress":{"city":"Denver","state":"CO","street1":"1 Main St","street2":null,"zip":"80202"},
                "workAddress":{"city":"Denver","state":"CO","street1":"2 Work Ave","street2":"Suite 3","zip":"80203"},
                "setInitialHomeAddressAsWorkAddress":false,"emergencyContact":null,
                "userRoleOnboarder":{"employmentEligibility":{"authorizationStatus":"ALIEN","documentType":"FORM_I94",
                  "documentNumber":"12345678901","passportNumber":null,"country":"Canada","expirationDate":"2030-01-31"}}}""",
            member = """{"requiresOnboardingReview":true}""",
            company = """{"name":"Acme Bakery"}""",
        )

        val employee = ui.employee
        assertTrue(employee.hasFullName)
        assertTrue(employee.hasSSN)
        assertTrue(employee.hasHomeAddress)
        assertEquals(LocalDate(1990, 12, 10), employee.birthday)
        assertEquals("Suite 3", employee.workAddress?.street2)
        assertEquals(EmploymentEligibility.ALIEN, employee.employmentEligibility?.eligibility)
        assertEquals(EligibilityDocument.FORM_I94, employee.employmentEligibility?.documentType)
        assertEquals(LocalDate(2030, 1, 31), employee.employmentEligibility?.expirationDate)
        assertEquals(OnboardingType.REVIEW, ui.onboardingType)
        assertEquals("Acme Bakery", ui.companyName)
        assertTrue(ui.showLegalSexQuestion)
    }

    @Test
    fun missingPiecesLeaveTheirStepsToFill() {
        // Empty name strings count as missing. A birthday that is not a date leaves hasBirthday
        // false instead of failing the mapping.
        val ui = details(
            employee = """{"benefitsMember":null,"legalFirstName":"Ada","preferredFirstName":"","middleInitial":null,
                "lastName":"","otherLastNames":null,"pronouns":null,"phoneNumber":null,"exposePhoneNumber":false,
                "birthday":"not a date","exposeBirthday":false,"hiddenSsn":null,"legalSex":null,"homeAddress":null,
                "workAddress":null,"setInitialHomeAddressAsWorkAddress":false,"emergencyContact":null,"userRoleOnboarder":null}""",
            member = "null",
            company = "null",
        )

        val employee = ui.employee
        assertFalse(employee.hasFullName)
        assertFalse(employee.hasSSN)
        assertFalse(employee.hasHomeAddress)
        assertFalse(employee.hasBirthday)
        assertNull(employee.employmentEligibility)
        // With member null there is no review request, so the type is INPUT.
        assertEquals(OnboardingType.INPUT, ui.onboardingType)
        // A null company yields the fallback name rather than null.
        assertEquals("this company", ui.companyName)
        assertFalse(ui.showLegalSexQuestion)
    }
}
