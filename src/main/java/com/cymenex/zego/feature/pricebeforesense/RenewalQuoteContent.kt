/*
 * Renders a RenewalQuote as a top-aligned column with an optional struck-through
 * price-before-sense row, then the savings row and the renewal price row, with dividers between
 * them.
 */
package com.cymenex.zego.feature.pricebeforesense

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextDecoration
import com.zego.design.compose.styling.ZegoTheme
import com.cymenex.zego.R

@Composable
internal fun RenewalQuoteContent(
  state: PriceBeforeSenseViewState,
) {
  (state as PriceBeforeSenseViewState.RenewalQuote).apply {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // The row and its divider are skipped together when priceBeforeSense is null, which avoids a
      // leading divider above the savings row.
      priceBeforeSense?.let {
        PbsItem(
          iconRes = R.drawable.ic_investment,
          titleRes = R.string.pbs_price_before_sense,
          valueText = it.absStringValue,
          valueStyle = ZegoTheme.typography.label.copy(textDecoration = TextDecoration.LineThrough),
        )
        PbsDivider()
      }
      SenseSavingsItem(senseSavings)
      PbsDivider()
      PbsItem(
        titleRes = R.string.pbs_renewal_price,
        titleStyle = ZegoTheme.typography.label,
        valueText = renewalPrice.absStringValue,
      )
    }
  }
}
