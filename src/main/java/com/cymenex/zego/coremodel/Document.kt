/*
 * Holds label, type and download URL; equality is by reference, not value.
 */
package com.cymenex.zego.coremodel

class Document(val label: String, val type: String, val downloadUrl: String)
