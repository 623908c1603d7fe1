/*
 * Single shared instance of Branch that adds nothing of its own.
 */
package com.cymenex.zego.coremodel

object VoidBranch: Branch()
