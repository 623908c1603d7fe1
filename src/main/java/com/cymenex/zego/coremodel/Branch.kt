/*
 * Sealed base whose subtypes, such as BranchData, share this package and module.
 */
package com.cymenex.zego.coremodel

sealed class Branch
