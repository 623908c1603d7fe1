/*
 * An IllegalStateException carrying a description, which ErrorLogger logs at info level.
 */
package app.network2

class DescribedStateException(description:String):IllegalStateException(description)
