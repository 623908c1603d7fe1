/*
 * Builds the lazy-list block that emits one row per payment and wires each row to the shared item
 * click callback.
 */
package app.payments.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.cymenex.zego.feature.payments.presentation.ui.PaymentViewItem
import com.cymenex.zego.feature.payments.presentation.ui.PaymentsListItemContent

/**
 * The count is read when the list block runs, and an empty list produces no rows. For each index,
 * a fresh row function is built from the whole list and then called with that index.
 */
fun PaymentsListContent(
    payments: List<PaymentViewItem>,
    onItemClick: (PaymentViewItem) -> Unit
): LazyListScope.() -> Unit = {
    items(
        count = payments.size
    ) { PaymentsListItemContent(payments, onItemClick)(it) }
}
