/*
 * Adds no members to ViewC; ZegoViewComponentBuilder.build() returns new instances of it.
 */
package com.cymenex.zego;

public final class ZegoViewComponent extends ZegoApp_HiltComponents.ViewC {
}
