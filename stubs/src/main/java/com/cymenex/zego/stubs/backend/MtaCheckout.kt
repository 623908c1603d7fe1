// Stand-in for the payment side of a mid-term change: the Sense BFF REST call api/checkout, which
// opens a payment session for an MTA quote, and the web payment page it redirects to (/pay/{session}).
// A card that passes the Luhn check pays: the quote is accepted into the policy and the page
// redirects to the session's success URL. Any other card, or "cancel", redirects to its cancel URL.
package com.cymenex.zego.stubs.backend

import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class MtaCheckout(private val store: BackendStore) {

    class PaymentSession(val id: String, val quote: Quote, val successUrl: String, val cancelUrl: String) {
        @Volatile var paid = false
    }

    val sessions = ConcurrentHashMap<String, PaymentSession>()

    /** POST api/checkout {quote_id, success_url, cancel_url} from the quote's owner. */
    fun checkout(request: RecordedRequest, user: User?, body: Map<String, String?>): MockResponse {
        if (user == null) return text(401, "application/json", """{"message":"Unauthorized"}""")
        val quote = store.quotes[body["quote_id"]]
        if (quote == null || quote.email != user.email || quote.accepted) {
            return text(404, "application/json", """{"message":"No open quote ${body["quote_id"]}"}""")
        }
        val session = PaymentSession(store.newId("pay"), quote, body["success_url"].orEmpty(), body["cancel_url"].orEmpty())
        sessions[session.id] = session
        val url = request.requestUrl!!.newBuilder("/pay/${session.id}")!!.build()
        return text(200, "application/json", """{"redirect_url":"$url"}""")
    }

    /** GET shows the amount and a card form; POST (card=..., or cancel=1) pays or cancels. */
    fun page(request: RecordedRequest, sessionId: String): MockResponse {
        val session = sessions[sessionId] ?: return text(404, "text/html", "<html><body>Unknown payment</body></html>")
        if (request.method == "GET") {
            val amount = session.quote.difference.abs().toPlainString()
            val what = if (session.quote.difference.signum() < 0) "Refund due" else "Amount to pay"
            return text(
                200, "text/html",
                "<html><body><p>$what: £$amount</p><form method=\"post\"><input name=\"card\"/>" +
                    "<button type=\"submit\">Pay</button><button name=\"cancel\" value=\"1\">Cancel</button></form></body></html>",
            )
        }
        val form = request.body.readUtf8().split("&").filter { it.contains("=") }.associate {
            val (k, v) = it.split("=", limit = 2)
            java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
        }
        val policy = store.users[session.quote.email]?.policies?.firstOrNull { it.id == session.quote.policyId }
        val pays = form["cancel"] == null && luhn(form["card"].orEmpty()) && policy != null && !session.quote.accepted
        if (pays) {
            store.accept(session.quote, policy!!)
            session.paid = true
        }
        return MockResponse().setResponseCode(302).setHeader("Location", if (pays) session.successUrl else session.cancelUrl)
    }

    private fun luhn(card: String): Boolean {
        val digits = card.filter { !it.isWhitespace() }
        if (digits.length < 12 || !digits.all { it.isDigit() }) return false
        return digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
    }

    private fun text(code: Int, type: String, body: String) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", type).setBody(body)
}
