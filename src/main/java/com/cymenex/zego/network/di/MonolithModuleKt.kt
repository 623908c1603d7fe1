/*
 * Disk limit shared by both Apollo HTTP caches: 5 * 1024 * 1024 = 5,242,880 bytes.
 */
package com.cymenex.zego.network.di

internal const val CACHE_MAX_SIZE = 5 * 1024 * 1024L
