/*
 * Abstract base for supplying Compose preview parameters; subclasses provide the values.
 */
package com.cymenex.zego.feature.pricebeforesense;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

public abstract class PriceBeforeSensePreviewProvider implements PreviewParameterProvider {}
