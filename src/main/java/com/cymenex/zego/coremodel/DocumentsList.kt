/*
 * Wrapper whose documents list can be reassigned after construction.
 */
package com.cymenex.zego.coremodel

data class DocumentsList(var `documents`: List<Document>)
