/*
 * Shared no-argument function that returns a_2.b each time it is invoked.
 */
package app.di4

import com.instabug.survey.di.a_2

internal class SurveyDiProvider : () -> Any? {
    override fun invoke(): Any? = a_2.b

    companion object {
        @JvmStatic
        val instance = SurveyDiProvider()
    }
}
