/*
 * Reports whether a name contains any keyword, ignoring case under the default locale; null names
 * and an empty list give false.
 */
package beacon

import java.util.Locale
import keywords.KeywordsLambda

object KeywordMatcher {
    private val keywords: List<String> by lazy(KeywordsLambda.keywordList)

    fun matches(name: String?): Boolean {
        if (name == null) return false
        for (keyword in keywords) {
            if (name.lowercase(Locale.getDefault()).contains(keyword.lowercase(Locale.getDefault()))) return true
        }
        return false
    }
}
