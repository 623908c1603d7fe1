/*
 * A policy details action recording a renew click for a product type.
 */
package com.cymenex.zego.feature.policies.presentation.viewmodel

import com.cymenex.zego.model.ProductType

class RenewPolicyClick(val productType: ProductType) : PolicyDetailsAction()
