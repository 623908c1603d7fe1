/*
 * Composables for the payments list: PaymentCard draws one PaymentHistoryItem between two
 * dividers, and UpcomingPaymentAlert wraps an alert banner that calls onDismiss when tapped.
 * PaymentCard shows the month header and the due-in badge only when those fields are not
 * StringSpecification.Null. The other three fields are always shown. Every StringSpecification is
 * resolved to text at composition time. Each composable has a preview that renders in light and
 * dark mode.
 */
package com.cymenex.zego.feature.payments.presentation.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zego.design.compose.banner.AlertBanner
import com.zego.design.compose.banner.AlertStyle
import com.zego.design.compose.styling.ZegoTheme
import com.zego.design.compose.text.ZegoText
import com.zego.design.compose.util.ZegoPreview
import com.cymenex.zego.R
import com.cymenex.zego.coreui.component.StringSpecification
import com.cymenex.zego.coreui.component.resolve

/**
 * The caller's modifier is applied to the outer column before the full width and 4dp vertical
 * padding are added.
 */
@Composable
fun PaymentCard(
  modifier: Modifier = Modifier,
  item: PaymentHistoryItem
) {
  Column(
    modifier = modifier
      .fillMaxWidth()
      .padding(vertical = 4.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The month header is only shown when one is set
    if (item.monthHeader !is StringSpecification.Null) {
      ZegoText(text = item.monthHeader.resolve(), style = ZegoTheme.typography.header)
    }
    // The divider is drawn whether or not the header is shown, so each card starts with a rule
    // above its content row.
    Divider(color = ZegoTheme.colors.divider)
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 16.dp),
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives this column all the width left over, which pushes the badge and the
      // amount to the right edge.
      Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        ZegoText(text = item.policyName.resolve(), style = ZegoTheme.typography.body)
        ZegoText(
          text = item.paymentDate.resolve(),
          color = ZegoTheme.colors.textSecondary,
          style = ZegoTheme.typography.caption
        )
      }
      // The Null check works like the header check, so items with no due date collapse to name,
      // date and amount.
      if (item.dueInDate !is StringSpecification.Null) {
        // Padding comes after background and border in the chain, so the 4dp inset is inside the
        // rounded outline.
        ZegoText(
          text = item.dueInDate.resolve(),
          modifier = Modifier
            .background(ZegoTheme.colors.containerBackground, RoundedCornerShape(2.dp))
            .border(1.dp, ZegoTheme.colors.divider, RoundedCornerShape(2.dp))
            .padding(4.dp),
          style = ZegoTheme.typography.caption,
        )
      }
      // The amount is the last child and has no weight, so it always sits at the far right.
      ZegoText(text = item.amount.resolve(), style = ZegoTheme.typography.body)
    }
    Divider(color = ZegoTheme.colors.divider)
  }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PaymentCardPreview() {
  ZegoPreview {
    // One resource is used for every field, so neither optional part is Null and the preview shows
    // the full layout.
    val text = StringSpecification.Resource(R.string.payments_upcoming_payment_banner)
    PaymentCard(
      item = PaymentHistoryItem(
        monthHeader = text,
        policyName = text,
        paymentDate = text,
        dueInDate = text,
        amount = text
      )
    )
  }
}

/**
 * The message defaults to the upcoming-payment banner string, so callers usually pass only
 * onDismiss.
 */
@Composable
fun UpcomingPaymentAlert(
  specification: StringSpecification = StringSpecification.Resource(R.string.payments_upcoming_payment_banner),
  onDismiss: () -> Unit
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(bottom = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The banner's onClick is onDismiss, so a tap on the banner triggers dismissal.
    AlertBanner(
      style = AlertStyle.POSITIVE,
      title = "",
      message = specification.resolve(),
      onClick = onDismiss,
    )
  }
}

@Preview
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun UpcomingPaymentAlertPreview() {
  ZegoPreview {
    UpcomingPaymentAlert(onDismiss = {})
  }
}
