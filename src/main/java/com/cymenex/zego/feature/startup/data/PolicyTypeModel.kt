/*
 * Lists the policy types the app models, with NONE as a value separate from NO_SENSE.
 */
package com.cymenex.zego.feature.startup.data

enum class PolicyTypeModel {
    FLEX, SENSE, NO_SENSE, NONE,
}
