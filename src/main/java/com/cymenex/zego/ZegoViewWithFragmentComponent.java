/*
 * Adds no members to ViewWithFragmentC; ZegoViewWithFragmentComponentBuilder.build() returns new
 * instances of it.
 */
package com.cymenex.zego;

public final class ZegoViewWithFragmentComponent extends ZegoApp_HiltComponents.ViewWithFragmentC {
}
