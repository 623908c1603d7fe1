package app.files

import kotlin.collections.ArrayDeque
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.sequences.SequenceScope
import okio.FileSystem
import okio.Path
import okio.internal._FileSystem

/**
 * An internal continuation class for the [collectRecursively] function.
 *
 * This class is used to store the state of the [collectRecursively] function in case it gets resumed later.
 */
internal class CollectRecursivelyContinuation protected constructor() : ContinuationImpl(null) {
  @JvmField var scope: SequenceScope<Path>? = null
  @JvmField var fileSystem: FileSystem? = null
  @JvmField var pending: ArrayDeque<Path>? = null
  @JvmField var path: Path? = null
  @JvmField var iterator: Iterator<Path>? = null
  @JvmField var followSymlinks: Boolean = false
  @JvmField var first: Boolean = false
  @JvmField var result: Any? = null
  @JvmField var state: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.state = this.state or Int.MIN_VALUE
    // Setting the sign bit marks a resumed call, so collectRecursively reads its saved fields
    // rather than these null and false arguments.
    return _FileSystem.collectRecursively(null, null, null, null, false, false, this)
  }
}
