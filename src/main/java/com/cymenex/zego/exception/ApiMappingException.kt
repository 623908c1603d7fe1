/*
 * A Throwable subclass that carries only a message, with no cause attached.
 */
package com.cymenex.zego.exception

public class ApiMappingException(
  message: String,
) : Throwable(message)
