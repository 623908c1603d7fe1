/*
 * Declares an empty interface; having no members, it can serve only as a type tag.
 */
package com.cymenex.zego;

public interface ZegoMarkerV {}
