/*
 * Fills a lazy list with one item per policy summary, handing each item's content type and body to
 * objects built over the same list.
 */
package app.policies.details

import androidx.compose.foundation.lazy.LazyListScope

import com.cymenex.zego.feature.policies.presentation.viewmodel.PolicySummary

class PolicyListBuilder(
    private val policies: List<PolicySummary>,
    private val onPolicyDetails: (PolicySummary) -> Unit,
    private val onPolicyAction: (PolicySummary) -> Unit,
    private val onPolicyDismiss: (PolicySummary) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        // With a null key each item is keyed by its index, so item state follows the position
        // rather than the policy.
        listScope.items(
            count = policies.size,
            key = null,
            contentType = PolicyListItemsDefault(policies),
            itemContent = PolicyListItemContent(policies, onPolicyDetails, onPolicyAction, onPolicyDismiss),
        )
    }
}
