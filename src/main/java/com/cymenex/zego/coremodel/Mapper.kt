/*
 * Names any one-argument function that turns an input of one type into an output of another.
 */
package com.cymenex.zego.coremodel

typealias Mapper<I, O> = (input: I) -> O
