/*
 * Holds six composable lambdas as objects built once, so callers reuse the same instances instead
 * of building new ones on each composition.
 */
package com.zego.design.compose.badge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import badgelambdas.FirstBadgeContent
import badgelambdas.FourthBadgeContent
import badgelambdas.SecondBadgeContent
import badgelambdas.ThirdBadgeContent
import composelambdas.SharedComposableLambdas

/**
 * The casts to (Composer, Int) -> Unit are unchecked because composableLambdaInstance does not
 * return a plain two-argument function type, so the warning is suppressed.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$ProgressBadgeKt` {
  /**
   * Each field wraps a block with composableLambdaInstance under a fixed integer key, with the
   * tracked flag set to false.
   */
  internal var lambda_1: (Composer, Int) -> Unit =
      composableLambdaInstance(-424153612, false, FirstBadgeContent.INSTANCE) as (Composer, Int) -> Unit
  internal var lambda_2: (Composer, Int) -> Unit =
      composableLambdaInstance(-1310602428, false, SecondBadgeContent.INSTANCE) as (Composer, Int) -> Unit
  internal var lambda_3: (Composer, Int) -> Unit =
      composableLambdaInstance(-1454501325, false, ThirdBadgeContent.INSTANCE) as (Composer, Int) -> Unit
  internal var lambda_4: (Composer, Int) -> Unit =
      composableLambdaInstance(407348395, false, FourthBadgeContent.INSTANCE) as (Composer, Int) -> Unit
  internal var lambda_5: (Composer, Int) -> Unit =
      composableLambdaInstance(-1404175926, false, SharedComposableLambdas.progressBadgeContentFive) as (Composer, Int) -> Unit
  internal var lambda_6: (Composer, Int) -> Unit =
      composableLambdaInstance(1848085315, false, SharedComposableLambdas.progressBadgeContentSix) as (Composer, Int) -> Unit
}
