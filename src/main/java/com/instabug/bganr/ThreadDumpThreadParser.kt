package com.instabug.bganr

import androidx.annotation.VisibleForTesting
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * Parses one thread block of a BG ANR dump into JSON.
 */
@VisibleForTesting
internal class ThreadDumpThreadParser(private val header: String) {
    // Parse thread info into a reusable matcher
    private val headerMatcher =
        lazy {
            // find() runs once, on first use; if the header does not match, group() throws, and
            // isMainThread and isTerminatedThread then return false.
            Pattern.compile(
                "^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*",
            ).matcher(header).also { it.find() }
        }

    fun toThreadJson(
        mainCandidate: Boolean,
        maxDumpFrames: Int,
    ): JSONObject {
        return JSONObject().apply {
            val threadJson = buildThreadInfoJson()
            val (stackTraceJson, droppedCount) = buildStackTrace(maxDumpFrames)

            // Needs both the caller's flag and a thread name that contains "main" anywhere.
            threadJson.put("isMain", isMainThread() && mainCandidate)
            threadJson.put("isCrashing", false)
            threadJson.put("stackTrace", stackTraceJson)
            threadJson.put("droppedFrames", droppedCount)

            put("thread", threadJson)
        }
    }

    fun toErrorJson(
        reason: String,
        source: String,
    ): JSONObject {
        return JSONObject().apply {
            put("thread", buildThreadInfoJson())
            put(
                "error",
                JSONObject().apply {
                    put("name", reason)
                    put("exception", source)
                    // Starts with the source line, then every frame with no limit.
                    put("stackTrace", buildStackTrace(prefix = source).first)

                    // Find the error location from the first stack frame
                    val locationMatch =
                        stackFrames()
                            .firstOrNull()
                            ?.second
                            ?.let { match ->
                                // Keep the location as-is when it already has a line number
                                val fileMatch = Regex("(.*):(.*)")
                                // Any text with a colon is kept, e.g. "Foo.java:42"; "Native
                                // Method" becomes "Native Method:-2" and "Unknown Source" becomes
                                // "Unknown Source:-1".
                                if (match.matches(fileMatch)) {
                                    match
                                } else {
                                    // Append a line number:
                                    // -2 means Native Method, -1 means Unknown Source
                                    "$match:${if (match.contains("Native Method")) -2 else -1}"
                                }
                            }

                    if (locationMatch != null) {
                        put("location", locationMatch)
                    }
                },
            )
        }
    }

    fun buildStackTrace(
        limit: Int = Int.MAX_VALUE,
        prefix: String? = null,
    ): Pair<String, Int> {
        // onEach runs before filter, so every frame is counted. With 10 frames and limit 3, three
        // are appended and 7 are reported dropped. Under the default limit, the count is 0.
        var frameCount = 0
        return buildString {
            // Seed with prefix if requested
            if (prefix != null) {
                append(prefix).append('\n')
            }

            // Keep only the first [limit] frames; the rest are counted as dropped
            stackFrames()
                .onEach { frameCount++ }
                .filter { frameCount <= limit }
                .forEach { append(it.first) }
        } to maxOf(0, frameCount - limit)
    }

    // Yields each "at ..." frame line of the block together with the text in its parentheses
    private fun stackFrames(): Sequence<Pair<String, String>> =
        sequence {
            for (line in header.lineSequence()) {
                val frame = line.trim()
                if (frame.startsWith("at ")) {
                    // A frame without '(' yields the whole trimmed line as its location.
                    yield("$frame\n" to frame.substringAfterLast('(').substringBefore(')'))
                }
            }
        }

    fun buildThreadInfoJson(): JSONObject {
        return JSONObject().apply {
            // Title line pattern: "name" [daemon] [prio=priority] [tid=id] [state] ...
            //   group 1: thread name
            //   group 2: thread priority
            //   group 3: thread id
            //   group 4: thread state
            val infoPattern =
                Pattern.compile(
                    "^\"(.*)\"(?: daemon)*(?: prio=(\\d+))*(?: tid=(\\d+))*(?: ([a-zA-Z]+))*(?: .*)*",
                )
            val matcher = infoPattern.matcher(header)
            // The result is ignored. On no match, group() throws inside runCatching and no thread
            // fields are added. An unmatched optional group returns null, so its key is left out.
            matcher.find()
            runCatching {
                matcher.group(1)?.let { put("threadName", it) }
                matcher.group(3)?.toLongOrNull()?.let { put("threadId", it) }
                matcher.group(2)?.toIntOrNull()?.let { put("threadPriority", it) }
                matcher.group(4)?.let { put("threadState", it) }
            }

            // Group pattern: group="tgrp"
            val groupPattern = Pattern.compile("group=\"(.*)\"")
            val groupMatcher = groupPattern.matcher(header)
            groupMatcher.find()
            runCatching {
                // Putting null removes the key, so a header without group="..." has no
                // threadGroup.
                put("threadGroup", groupMatcher.group(1)?.let { JSONObject().apply { put("name", it) } })
            }
        }
    }

    fun isMainThread(): Boolean {
        return runCatching {
            headerMatcher.value.group(1)?.contains("main") ?: false
        }.getOrDefault(false)
    }

    fun isTerminatedThread(): Boolean {
        return runCatching {
            // Matches any state text containing "TERMINATED".
            headerMatcher.value.group(4)?.contains(Thread.State.TERMINATED.name) ?: false
        }.getOrDefault(false)
    }
}
