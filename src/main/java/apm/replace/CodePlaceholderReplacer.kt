/*
 * A string-to-string function that replaces every "$code" in its input with the text of
 * wrapper.a.q; both variant branches make the same replacement.
 */
package apm.replace

import com.instabug.apm.networkinterception.APMNetworkLogWrapper

class CodePlaceholderReplacer(
    private val wrapper: APMNetworkLogWrapper,
    private val variant: Int
) : (String) -> String {
    override fun invoke(input: String): String = when (variant) {
        0 -> {
            input.replace("\$code", wrapper.a.q.toString())
        }

        else -> {
            input.replace("\$code", wrapper.a.q.toString())
        }
    }
}
