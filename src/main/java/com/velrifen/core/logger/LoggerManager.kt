/*
 * Gives callers one set of top-level logging functions that pass every call on to Timberish or to
 * the Logger class, adding only small changes along the way. Most functions are deprecated
 * wrappers that forward their arguments, sometimes turning a nullable Context into a boolean,
 * filling in fixed flags, or turning a String tag into an integer id. Two helpers check for a null
 * Context and report it through Timberish.captureLogEvent instead of passing it on. The stack
 * trace helpers build one text block per thread with getThreadStackTrace, and the constants at the
 * end supply the BREAK separator and the integer ids that Logger calls use.
 */
package com.velrifen.core.logger

import android.content.Context
import com.velrifen.components.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Deprecated(
    message = "Use the new Timberish interface",
    replaceWith = ReplaceWith("com.velrifen.core.logger.Timberish.i(tag, message)")
)
/**
 * The Context is never passed on: only whether it is null reaches Timberish, as the third
 * argument.
 */
fun log(context: Context?, tag: String, message: String?) {
    Timberish.i(tag, message, context != null)
}

@Deprecated(
    message = "Use the appropriate method in Timberish",
    replaceWith = ReplaceWith("com.velrifen.core.logger.Timberish.i(tag, message)")
)
/**
 * Always passes false as the third argument, so it matches the Context overload called with a null
 * context.
 */
fun log(tag: String, message: String?) {
    Timberish.i(tag, message, false)
}

@Deprecated(
    message = "Use the new Timberish interface",
    replaceWith = ReplaceWith("com.velrifen.core.logger.Timberish.w(TAG, str)")
)
@JvmOverloads
fun sendWarning(ctx: Context? = null, str: String?) {
    Logger.sendWarning(ctx, str)
}

@Deprecated(
    message = "Use the appropriate method in Timberish",
    replaceWith = ReplaceWith("com.velrifen.core.logger.Timberish.e(exception)")
)
/**
 * Throwables go to Timberish.e with no tag or context.
 */
fun log(exception: Throwable) {
    Timberish.e(exception)
}

@Deprecated(
    message = "Use the new Timberish interface",
    replaceWith = ReplaceWith("com.velrifen.core.logger.Timberish.w(TAG, str)")
)
/**
 * Each call creates a new CoroutineScope on Dispatchers.IO that is not tied to any lifecycle. The
 * function returns before the warning is sent, so callers get no ordering guarantee against their
 * later calls.
 */
fun sendWarningInBackgroundThread(context: Context?, str: String?) {
    CoroutineScope(Dispatchers.IO).launch {
        sendWarning(context, str)
    }
}

@Deprecated(
    message = "Use the new Timberish interface",
)
/**
 * Forwards straight to Logger with no null check on ctx.
 */
fun sendCrash(ctx: Context?, ex: Throwable) {
    Logger.sendCrash(ctx, ex)
}

@Deprecated(
    message = "Use the new Timberish interface",
    replaceWith = ReplaceWith("com.velrifen.core.logger.Timberish.w(tag, message)")
)
/**
 * Unlike the other log overloads, this one goes to Timberish.w, so these messages are logged as
 * warnings. The color argument is accepted and ignored.
 */
fun log(
    context: Context?,
    tag: String,
    message: String?,
    @Suppress("UNUSED_PARAMETER") color: String?
) {
    Timberish.w(tag, message, context != null)
}

@Deprecated(
    message = "Use the appropriate method in Timberish",
    replaceWith = ReplaceWith("com.velrifen.core.logger.Timberish.i(\"ND\", text, true)")
)
@JvmOverloads
fun logInfo(text: String?) {
    // The tag is the fixed string "ND" and the third argument is always true, whatever the caller
    // passes.
    Timberish.i("ND", text, true)
}

/**
 * Requires a non-null Context, unlike most wrappers here.
 */
fun logWhatElse(applicationContext: Context) {
    Logger.logWhatElse(applicationContext)
}

fun printStackTrace() {
    // The trace is read from inside this call, so the logged frames include printStackTrace
    // itself.
    val thread = Thread.currentThread()
    Timberish.i("LoggerManager", getThreadStackTrace(thread, thread.stackTrace))
}

fun logAllThreadStackTraces() {
    // The header is logged before the traces are collected, so it appears even if collecting them
    // fails.
    Timberish.i("LoggerManager", "logging all thread stacktraces", true)

    val stringBuilder = StringBuilder()
    // Thread.getAllStackTraces returns a snapshot map of the live threads. The threads can change
    // state after it is taken, and map order is not defined, so thread order in the output can
    // differ between calls.
    val threadStackTraces = Thread.getAllStackTraces()

    for (pair in threadStackTraces) {
        stringBuilder.append(getThreadStackTrace(pair.key, pair.value))
    }

    // All threads go out in one log call. If the map were empty, an empty string would still be
    // logged.
    Timberish.i("LoggerManager", stringBuilder.toString(), true)
}

/**
 * Builds two lines, each ending with BREAK. For a main thread this gives "thread:
 * Thread[main,5,main], state: RUNNABLE\n<br/>stacktrace: …\n<br/>". Only the first element of the
 * array that Logger.getStackTrace returns for position 0 is used.
 */
fun getThreadStackTrace(thread: Thread, stack: Array<StackTraceElement>): String {
    return "thread: $thread, state: ${thread.state}$BREAK" +
            "stacktrace: ${Logger.getStackTrace(stack, 0)[0]}$BREAK"
}

@Deprecated(
    message = "Use the new Timberish interface",
)
@JvmOverloads
fun sendInformation(ctx: Context?, str: String?, sendToAsana: Boolean = true) {
    Logger.sendInformation(ctx, str, false, sendToAsana)
}


@Deprecated(
    message = "Use the new Timberish interface",
)
@JvmOverloads
fun sendLogs(ctx: Context?, classification: Int = CRASH_LOG_SENT_0) {
    if (ctx == null) {
        Timberish.captureLogEvent("Received null context in sendLogs")
    } else {
        Logger.sendLogs(ctx, classification)
    }
}

@JvmOverloads
fun getStackTrace(
    stackTrace: Array<StackTraceElement> = Thread.currentThread().stackTrace,
    positionOfOutput: Int
): Array<String>? {
    return Logger.getStackTrace(stackTrace, positionOfOutput)
}

@JvmOverloads
fun logObject(context: Context?, `object`: Any?) {
    // Same guard as sendLogs: a null context produces a capture event instead of a Logger call.
    if (context == null) {
        Timberish.captureLogEvent("Received null context in logObject")
    } else {
        Logger.logObject(context, `object`)
    }
}

/**
 * Clears logs only through Logger.resetLogs. Nothing is cleared on the Timberish side here.
 */
fun resetLog(context: Context) {
    Logger.resetLogs(context)
}

@Deprecated(
    message = "Use the new Timberish interface",
)
/**
 * The tag becomes an id through String.hashCode. For example, "A" gives 65, and a given tag always
 * gives the same id. A hashed id can also equal one of the WARNING_ID or CRASH_LOG_SENT constants,
 * such as "A" and WARNING_ID65. This calls Logger directly and skips the local Int overloads.
 */
fun sendOneLog(context: Context?, tag: String, str: String?) {
    Logger.sendOneLog(context, tag.hashCode(), str)
}

@Deprecated(
    message = "Use the method with context",
    replaceWith = ReplaceWith("Logger.sendOneLog(ctx,id, str)")
)
@JvmOverloads
fun sendOneLog(id: Int, str: String? = null) {
    Logger.sendOneLog(id, str)
}

fun getStringInBold(str: String): String {
    return Logger.getStringInBold(str)
}

@Deprecated(
    message = "Use the new Timberish interface",
)
/**
 * Resolves to the six-parameter overload with isWarning true and the later flags at their
 * defaults, so Logger receives 7, false, false.
 */
fun sendOneLog(context: Context?, id: Int, str: String?) {
    sendOneLog(context, id, str, true)
}

@Deprecated(
    message = "Use the new Timberish interface",
)
/**
 * Same as the overload above but with a null message.
 */
fun sendOneLog(context: Context?, id: Int) {
    sendOneLog(context, id, null, true)
}

@Deprecated(
    message = "Use the new Timberish interface",
)
@JvmOverloads
fun sendOneLog(
    context: Context?,
    id: Int,
    str: String?,
    isWarning: Boolean,
    persistInDisk: Boolean = false,
    sendToAsana: Boolean = true
) {
    // The fourth Logger argument is 0 whenever the final flag is false. Otherwise it is 7 when
    // isWarning is true and 12 when it is false. For example, (ctx, 5, "x", false) sends 12. The
    // last argument to Logger is always false.
    Logger.getInstance().sendOneLog(
        context,
        id,
        str,
        if (sendToAsana) if (isWarning) 7 else 12 else 0,
        persistInDisk,
        false
    )
}

/**
 * Both confidence values are read only when isTripSuspect is true.
 */
fun selectiveLog(
    isTripSuspect: Boolean?,
    tag: String,
    msg: String?,
    sixtySecsConfidence: Float,
    twoMinutesConfidence: Float
) {
    // Comparing with true makes null behave like false, so a null flag always logs. A suspect trip
    // with -1 and 0.4 is logged, but one with -1 and -0.5 is dropped. NaN is never less than 0, so
    // a NaN confidence always lets the message through.
    if (isTripSuspect == true) {
        // Suspect trips are only logged when at least one confidence is not negative
        if (!(sixtySecsConfidence < 0 && twoMinutesConfidence < 0)) {
            Timberish.i(tag, msg, true)
        }
    } else {
        Timberish.i(tag, msg, true)
    }
}

/**
 * Delegates entirely to Logger and adds nothing here.
 */
fun logBreak() {
    Logger.logBreak()
}

/**
 * Passes a possibly null Context straight to Logger without checking it.
 */
fun resetPersistedLogIds(ctx: Context?) {
    Logger.resetPersistedLogIds(ctx)
}

/**
 * Pairs a newline with an HTML line-break tag. getThreadStackTrace appends it after each of its
 * two lines.
 */
const val BREAK = "\n<br/>"
/**
 * The level values run 0 to 3 in order of increasing severity.
 */
const val DEBUG = 0
const val INFORMATION = 1
const val WARNING = 2
const val ERROR = 3
const val LOG_PRIORITY_INFORMATION = 11
/**
 * Each constant's value equals its numeric suffix. CRASH_LOG_SENT_0 is the default classification
 * for sendLogs.
 */
const val CRASH_LOG_SENT_0 = 0
const val CRASH_LOG_SENT_1 = 1
const val CRASH_LOG_SENT_2 = 2
const val CRASH_LOG_SENT_3 = 3
const val CRASH_LOG_SENT_4 = 4
const val CRASH_LOG_SENT_5 = 5
const val CRASH_LOG_SENT_6 = 6
const val CRASH_LOG_SENT_7 = 7
const val CRASH_LOG_SENT_8 = 8
const val CRASH_LOG_SENT_9 = 9
const val CRASH_LOG_SENT_10 = 10
const val CRASH_LOG_SENT_11 = 11
const val CRASH_LOG_SENT_12 = 12
const val CRASH_LOG_SENT_13 = 13
const val CRASH_LOG_SENT_14 = 14
const val CRASH_LOG_SENT_15 = 15
const val CRASH_LOG_SENT_16 = 16
const val CRASH_LOG_SENT_17 = 17
const val CRASH_LOG_SENT_18 = 18
const val CRASH_LOG_SENT_19 = 19
const val CRASH_LOG_SENT_21 = 21
const val CRASH_LOG_SENT_22 = 22
/**
 * The WARNING_ID values start at 23, right after CRASH_LOG_SENT_22, so the two series never share
 * a value.
 */
const val WARNING_ID23 = 23
const val WARNING_ID24 = 24
const val WARNING_ID25 = 25
const val WARNING_ID26 = 26
const val WARNING_ID27 = 27
const val WARNING_ID28 = 28
const val WARNING_ID29 = 29
const val WARNING_ID30 = 30
const val WARNING_ID31 = 31
const val WARNING_ID32 = 32
const val WARNING_ID33 = 33
const val WARNING_ID34 = 34
const val WARNING_ID35 = 35
const val WARNING_ID36 = 36
const val WARNING_ID37 = 37
const val WARNING_ID38 = 38
const val WARNING_ID39 = 39
const val WARNING_ID40 = 40
const val WARNING_ID41 = 41
const val WARNING_ID42 = 42
const val WARNING_ID43 = 43
const val WARNING_ID44 = 44
const val WARNING_ID45 = 45
const val WARNING_ID46 = 46
const val WARNING_ID47 = 47
const val WARNING_ID48 = 48
const val WARNING_ID49 = 49
const val WARNING_ID50 = 50
const val WARNING_ID51 = 51
const val WARNING_ID52 = 52
const val WARNING_ID53 = 53
const val WARNING_ID54 = 54
const val WARNING_ID55 = 55
const val WARNING_ID56 = 56
const val WARNING_ID57 = 57
const val WARNING_ID58 = 58
const val WARNING_ID59 = 59
const val WARNING_ID60 = 60
const val WARNING_ID61 = 61
const val WARNING_ID62 = 62
const val WARNING_ID63 = 63
const val WARNING_ID64 = 64
const val WARNING_ID65 = 65
const val WARNING_ID66 = 66
const val WARNING_ID67 = 67
const val WARNING_ID68 = 68
const val WARNING_ID69 = 69
const val WARNING_ID70 = 70
const val WARNING_ID71 = 71
const val WARNING_ID72 = 72
const val WARNING_ID73 = 73
const val WARNING_ID74 = 74
const val WARNING_ID75 = 75
const val WARNING_ID76 = 76
const val WARNING_ID77 = 77
const val WARNING_ID78 = 78
const val WARNING_ID79 = 79
const val WARNING_ID80 = 80
const val WARNING_ID81 = 81
const val WARNING_ID82 = 82
const val WARNING_ID83 = 83
const val WARNING_ID84 = 84
const val WARNING_ID85 = 85
const val WARNING_ID86 = 86
const val WARNING_ID87 = 87
const val WARNING_ID88 = 88
const val WARNING_ID89 = 89
const val WARNING_ID90 = 90
const val WARNING_ID91 = 91
const val WARNING_ID92 = 92
const val WARNING_ID93 = 93
const val WARNING_ID94 = 94
const val WARNING_ID95 = 95
const val WARNING_ID96 = 96
const val WARNING_ID97 = 97
const val WARNING_ID98 = 98
const val WARNING_ID99 = 99
const val WARNING_ID100 = 100
const val WARNING_ID101 = 101
const val WARNING_ID102 = 102
const val WARNING_ID103 = 103
const val WARNING_ID104 = 104
const val WARNING_ID105 = 105
const val WARNING_ID106 = 106
const val WARNING_ID107 = 107
const val WARNING_ID108 = 108
const val WARNING_ID109 = 109
const val WARNING_ID110 = 110
const val WARNING_ID111 = 111
const val WARNING_ID112 = 112
const val WARNING_ID113 = 113
const val WARNING_ID114 = 114
const val WARNING_ID115 = 115
const val WARNING_ID116 = 116
const val WARNING_ID117 = 117
const val WARNING_ID118 = 118
const val WARNING_ID119 = 119
const val WARNING_ID120 = 120
const val WARNING_ID121 = 121
const val WARNING_ID122 = 122
const val WARNING_ID123 = 123
const val WARNING_ID124 = 124
const val WARNING_ID125 = 125
const val WARNING_ID126 = 126
const val WARNING_ID127 = 127
const val WARNING_ID128 = 128
const val WARNING_ID129 = 129
const val WARNING_ID130 = 130
const val WARNING_ID131 = 131
const val WARNING_ID132 = 132
const val WARNING_ID133 = 133
const val WARNING_ID134 = 134
const val WARNING_ID135 = 135
const val WARNING_ID136 = 136
const val WARNING_ID137 = 137
const val WARNING_ID138 = 138
const val WARNING_ID139 = 139
const val WARNING_ID140 = 140
const val WARNING_ID141 = 141
const val WARNING_ID142 = 142
const val WARNING_ID143 = 143
const val WARNING_ID144 = 144
const val WARNING_ID145 = 145
const val WARNING_ID146 = 146
const val WARNING_ID147 = 147
const val WARNING_ID148 = 148
const val WARNING_ID149 = 149
const val WARNING_ID150 = 150
const val WARNING_ID151 = 151
const val WARNING_ID152 = 152
const val WARNING_ID153 = 153
const val WARNING_ID154 = 154
const val WARNING_ID155 = 155
const val WARNING_ID156 = 156
const val WARNING_ID157 = 157
const val WARNING_ID158 = 158
const val WARNING_ID159 = 159
const val WARNING_ID160 = 160
const val WARNING_ID161 = 161
const val WARNING_ID162 = 162
const val WARNING_ID163 = 163
const val WARNING_ID164 = 164
const val WARNING_ID165 = 165
const val WARNING_ID166 = 166
const val WARNING_ID167 = 167
const val WARNING_ID168 = 168
const val WARNING_ID169 = 169
const val WARNING_ID170 = 170
const val WARNING_ID171 = 171
const val WARNING_ID172 = 172
const val WARNING_ID173 = 173
const val WARNING_ID174 = 174
const val WARNING_ID175 = 175
const val WARNING_ID176 = 176
const val WARNING_ID177 = 177
const val WARNING_ID178 = 178
const val WARNING_ID179 = 179
const val WARNING_ID180 = 180
const val WARNING_ID181 = 181
const val WARNING_ID182 = 182
const val WARNING_ID183 = 183
const val WARNING_ID184 = 184
const val WARNING_ID185 = 185
const val WARNING_ID186 = 186
const val WARNING_ID187 = 187
const val WARNING_ID188 = 188
const val WARNING_ID189 = 189
const val WARNING_ID190 = 190
const val WARNING_ID191 = 191
const val WARNING_ID192 = 192
const val WARNING_ID193 = 193
const val WARNING_ID194 = 194
const val WARNING_ID195 = 195
const val WARNING_ID196 = 196
const val WARNING_ID197 = 197
const val WARNING_ID198 = 198
const val WARNING_ID199 = 199
const val WARNING_ID200 = 200
const val WARNING_ID201 = 201
const val WARNING_ID202 = 202
const val WARNING_ID203 = 203
const val WARNING_ID204 = 204
const val WARNING_ID205 = 205
const val WARNING_ID206 = 206
const val WARNING_ID207 = 207
const val WARNING_ID208 = 208
const val WARNING_ID209 = 209
const val WARNING_ID210 = 210
const val WARNING_ID211 = 211
const val WARNING_ID212 = 212
const val WARNING_ID213 = 213
const val WARNING_ID214 = 214
const val WARNING_ID215 = 215
const val WARNING_ID216 = 216
const val WARNING_ID217 = 217
const val WARNING_ID218 = 218
const val WARNING_ID219 = 219
const val WARNING_ID220 = 220
const val WARNING_ID221 = 221
const val WARNING_ID222 = 222
const val WARNING_ID223 = 223
const val WARNING_ID224 = 224
const val WARNING_ID225 = 225
const val WARNING_ID226 = 226
const val WARNING_ID227 = 227
const val WARNING_ID228 = 228
const val WARNING_ID229 = 229
const val WARNING_ID230 = 230
const val WARNING_ID231 = 231
const val WARNING_ID232 = 232
const val WARNING_ID233 = 233
const val WARNING_ID234 = 234
const val WARNING_ID235 = 235
const val WARNING_ID236 = 236
const val WARNING_ID237 = 237
const val WARNING_ID238 = 238
const val WARNING_ID239 = 239
const val WARNING_ID240 = 240
const val WARNING_ID241 = 241
const val WARNING_ID242 = 242
const val WARNING_ID243 = 243
const val WARNING_ID244 = 244
const val WARNING_ID245 = 245
const val WARNING_ID246 = 246
const val WARNING_ID247 = 247
const val WARNING_ID248 = 248
const val WARNING_ID249 = 249
const val WARNING_ID250 = 250
const val WARNING_ID251 = 251
const val WARNING_ID252 = 252
const val WARNING_ID253 = 253
const val WARNING_ID254 = 254
const val WARNING_ID255 = 255
const val WARNING_ID256 = 256
const val WARNING_ID257 = 257
const val WARNING_ID258 = 258
const val WARNING_ID259 = 259
const val WARNING_ID260 = 260
const val WARNING_ID261 = 261
const val WARNING_ID262 = 262
const val WARNING_ID263 = 263
const val WARNING_ID264 = 264
const val WARNING_ID265 = 265
const val WARNING_ID266 = 266
const val WARNING_ID267 = 267
const val WARNING_ID268 = 268
const val WARNING_ID269 = 269
const val WARNING_ID270 = 270
const val WARNING_ID271 = 271
const val WARNING_ID272 = 272
const val WARNING_ID273 = 273
const val WARNING_ID274 = 274
const val WARNING_ID275 = 275
const val WARNING_ID276 = 276
const val WARNING_ID277 = 277
const val WARNING_ID278 = 278
const val WARNING_ID279 = 279
const val WARNING_ID280 = 280
const val WARNING_ID281 = 281
const val WARNING_ID282 = 282
const val WARNING_ID283 = 283
const val WARNING_ID284 = 284
const val WARNING_ID285 = 285
const val WARNING_ID286 = 286
const val WARNING_ID287 = 287
const val WARNING_ID288 = 288
const val WARNING_ID289 = 289
const val WARNING_ID290 = 290
const val WARNING_ID291 = 291
const val WARNING_ID292 = 292
const val WARNING_ID293 = 293
const val WARNING_ID294 = 294
const val WARNING_ID295 = 295
const val WARNING_ID296 = 296
const val WARNING_ID297 = 297
const val WARNING_ID298 = 298
const val WARNING_ID299 = 299
const val WARNING_ID300 = 300
const val WARNING_ID301 = 301
const val WARNING_ID302 = 302
const val WARNING_ID303 = 303
const val WARNING_ID304 = 304
const val WARNING_ID305 = 305
const val WARNING_ID306 = 306
const val WARNING_ID307 = 307
const val WARNING_ID308 = 308
const val WARNING_ID309 = 309
const val WARNING_ID310 = 310
const val WARNING_ID311 = 311
const val WARNING_ID312 = 312
const val WARNING_ID313 = 313
const val WARNING_ID314 = 314
const val WARNING_ID315 = 315
const val WARNING_ID316 = 316
const val WARNING_ID317 = 317
const val WARNING_ID318 = 318
const val WARNING_ID319 = 319
/**
 * This is the largest id declared here. Ids hashed from tags in sendOneLog are not limited to this
 * range and can be negative.
 */
const val WARNING_ID320 = 320
