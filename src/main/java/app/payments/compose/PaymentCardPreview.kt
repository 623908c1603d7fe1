/*
 * Builds one payment history item from fixed sample text and renders it with PaymentCard, so the
 * card's layout can be inspected without live data.
 */
package app.payments.compose

import androidx.compose.runtime.Composable
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.feature.payments.presentation.ui.PaymentCard
import com.cymenex.zego.feature.payments.presentation.ui.PaymentHistoryItem

@Composable
fun PaymentCardPreview() {
    // Every field is plain text rather than a string resource, so no resource lookup is needed.
    val item = PaymentHistoryItem(
        period = StringSpecification.Text("January 2021"),
        policyName = StringSpecification.Text(
            "Policy Name"
        ),
        dueDate = StringSpecification.Text("01/01/2021"),
        dueMessage = StringSpecification.Text("Due in 5 days"),
        amount = StringSpecification.Text("$100.00")
    )

    PaymentCard(item = item)
}
