/*
 * Packs many unrelated no-argument producers into one function class, chosen by an integer index
 * fixed at construction. The companion holds one shared instance for each index from 0 to 29, so
 * callers can pass a ready function value instead of building one. Calling invoke dispatches on
 * the index: it may start Sentry Compose child spans under the root span, return a fixed string
 * list or kotlinx.serialization descriptors, throw, run the coroutine debug probes' cleaning loop,
 * or build a new MutableLiveData. Instances hold no state besides the index, so the shared ones
 * can be reused freely.
 */
package app.signin.ui

import androidx.lifecycle.MutableLiveData
import app.json2.SerialDescriptorHolder
import io.sentry.SpanOptions
import io.sentry.compose.SentryComposeTracingKt
import kotlinx.coroutines.debug.internal.DebugProbesImpl
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

/**
 * No-argument lambda whose result depends on [index]:
 *
 *  - 0–16 and 20 do nothing,
 *  - 17 returns a list of car makes,
 *  - 18 and 19 start the initial Compose composition and render spans under the root span,
 *  - 21 runs the weak reference queue cleaning loop of the coroutine debug probes,
 *  - 22 returns null,
 *  - 23 throws a [SerializationException],
 *  - 24–28 return JSON element descriptors,
 *  - any other index creates a new [MutableLiveData].
 */
class SentrySpanAndSerializerFactory(private val index: Int) : () -> Any? {

    /**
     * Entries differ only in their index; any index above 28 or below 0 reaches the else branch
     * and yields a fresh MutableLiveData on each call.
     */
    companion object {
        /**
         * Indices 0 to 16 and 20 reach a branch that returns Unit and does nothing else.
         */
        val lambdaZero = SentrySpanAndSerializerFactory(0)
        val lambdaOne = SentrySpanAndSerializerFactory(1)
        val lambdaTwo = SentrySpanAndSerializerFactory(2)
        val lambdaThree = SentrySpanAndSerializerFactory(3)
        val lambdaFour = SentrySpanAndSerializerFactory(4)
        val lambdaFive = SentrySpanAndSerializerFactory(5)
        val lambdaSix = SentrySpanAndSerializerFactory(6)
        val lambdaSeven = SentrySpanAndSerializerFactory(7)
        val lambdaEight = SentrySpanAndSerializerFactory(8)
        val lambdaNine = SentrySpanAndSerializerFactory(9)
        val lambdaTen = SentrySpanAndSerializerFactory(10)
        val lambdaEleven = SentrySpanAndSerializerFactory(11)
        val lambdaTwelve = SentrySpanAndSerializerFactory(12)
        val lambdaThirteen = SentrySpanAndSerializerFactory(13)
        val lambdaFourteen = SentrySpanAndSerializerFactory(14)
        val lambdaFifteen = SentrySpanAndSerializerFactory(15)
        val lambdaSixteen = SentrySpanAndSerializerFactory(16)
        val carMakesProvider = SentrySpanAndSerializerFactory(17)
        /**
         * Indices 18 and 19 run the same steps and differ only in the span operation and
         * description strings.
         */
        val compositionSpanProvider = SentrySpanAndSerializerFactory(18)
        val renderSpanProvider = SentrySpanAndSerializerFactory(19)
        val lambdaTwenty = SentrySpanAndSerializerFactory(20)
        val lambdaTwentyOne = SentrySpanAndSerializerFactory(21)
        val lambdaTwentyTwo = SentrySpanAndSerializerFactory(22)
        val lambdaTwentyThree = SentrySpanAndSerializerFactory(23)
        val jsonPrimitiveDescriptorProvider = SentrySpanAndSerializerFactory(24)
        val jsonNullDescriptorProvider = SentrySpanAndSerializerFactory(25)
        val stringDescriptorProvider = SentrySpanAndSerializerFactory(26)
        val jsonObjectDescriptorProvider = SentrySpanAndSerializerFactory(27)
        val jsonArrayDescriptorProvider = SentrySpanAndSerializerFactory(28)
        /**
         * Index 29 is the only companion instance that reaches the else branch.
         */
        val liveDataProvider = SentrySpanAndSerializerFactory(29)
    }

    /**
     * Branch order does not matter, because each index value matches exactly one branch; the
     * result type is Any?, so callers must cast it to whatever their index returns.
     */
    override fun invoke(): Any? {
        return when (index) {
            18 -> {
                // The root span is nullable; when it is absent, the safe call skips startChild and
                // a_2 receives null.
                val parentSpan = SentryComposeTracingKt.getRootSpan()
                val span = parentSpan?.let {
                    // Opens a child span with operation ui.compose.composition under the root
                    // span, with the three option properties below set to true.
                    it.startChild(
                        "ui.compose.composition",
                        "Jetpack Compose Initial Composition",
                        SpanOptions().apply {
                            a = true
                            b = true
                            c = true
                        },
                    )
                }
                // The value of this call is what invoke returns for index 18.
                io.sentry.compose.a_2(span)
            }
            19 -> {
                // Same steps as index 18, but with the rendering operation name and description.
                val parentSpan = SentryComposeTracingKt.getRootSpan()
                val span = parentSpan?.let {
                    it.startChild(
                        "ui.compose.rendering",
                        "Jetpack Compose Initial Render",
                        SpanOptions().apply {
                            a = true
                            b = true
                            c = true
                        },
                    )
                }
                // The value of this call is what invoke returns for index 19.
                io.sentry.compose.a_2(span)
            }
            // Index 17 builds a new list on every invoke, so callers get separate list objects,
            // with elements kept in the order written.
            17 -> {
                // car makes
                listOf(
                    "Abarth", "Alfa Romeo", "Alpina", "Alpine", "Aston Martin", "Audi", "Austin",
                    "Autobianchi", "Baltijas Dzips", "Bentley", "Bertone", "Blonell", "BMW",
                    "Bufori", "Bugatti", "Buick", "Cadillac", "Callaway", "Carbodies", "Caterham",
                    "ChangAn", "ChangFeng", "Chevrolet", "Chrysler", "Citroen", "Cizeta", "Dacia",
                    "Dadi", "Daewoo", "Daihatsu", "Daimler", "Dallas", "De Lorean", "De Tomaso",
                    "Derways", "Dodge", "DongFeng", "Doninvest", "Donkervoort", "Eagle", "Ferrari",
                    "Fiat", "Ford", "Fuqi", "Geely", "GMC", "Gonow", "Great Wall", "Hafei",
                    "Hindustan", "Holden", "Honda", "HuangHai", "Hummer", "Hurtan", "Hyundai",
                    "Infiniti", "Innocenti", "Invicta", "Iran Khodro", "Irmscher", "Isdera",
                    "Isuzu", "Iveco", "Izh", "Jaguar", "Jeep", "Jiangling", "Kia", "Koenigsegg",
                    "KTM", "Lamborghini", "Lancia", "Land Rover", "Landwind", "Lexus", "Lincoln",
                    "Lotus", "LUAZ", "Mahindra", "Maruti", "Maserati", "Maybach", "Mazda",
                    "Mc Laren", "McLaren", "Mercedes-Benz", "Mercury", "Metrocab", "Minelli",
                    "Mitsubishi", "Mitsuoka", "Monte Carlo", "Morgan", "Morris", "Moskvich",
                    "Nissan", "Noble", "Oldsmobile", "Opel", "Osca", "Pagani", "Panoz", "Paykan",
                    "Perodua", "Peugeot", "Plymouth", "Pontiac", "Porsche", "Proton", "Qvale",
                    "Reliant", "Renault", "Renault Samsung", "Rolls-Royce", "Ronart", "Rover",
                    "Saab", "Saleen", "Saturn", "Scion", "Seat", "SeAZ", "ShuangHuan", "Sin Cars",
                    "Skoda", "Soueast", "Spectre", "Spyker", "SsangYong", "Standard", "Subaru",
                    "Suzuki", "TagAz", "Talbot", "Tata", "Tatra", "Tesla", "Tianma", "Tianye",
                    "Tofas", "Tonggong", "Toyota", "Trabant", "Triumph", "TVR", "UHP", "Vauxhall",
                    "Venturi", "Vespa", "Volkswagen", "Volvo", "VW-Porsche", "Wartburg", "Westfield",
                    "Wiesmann", "Xin Kai", "YueJin", "Zastava", "Zorzi", "Media Nav Evolution",
                    "My XC",
                )
            }
            // Index 23 never returns a value; invoking it always throws, so callers must expect
            // the exception.
            23 -> throw SerializationException(
                "It is not possible to retrieve an array serializer using KClass alone, " +
                    "use KType instead or ArraySerializer factory",
            )
            // Indices 24 to 28 return the descriptor property of the JSON primitive, null, object
            // and array serializers, and of SerialDescriptorHolder for 26.
            24 -> JsonPrimitiveSerializer.descriptor
            25 -> JsonNullSerializer.descriptor
            26 -> SerialDescriptorHolder.descriptor
            27 -> JsonObjectSerializer.descriptor
            28 -> JsonArraySerializer.descriptor
            // Index 22 returns null, so callers of this instance must handle a null result.
            22 -> null
            // Unit is returned only once the cleaning loop call itself returns, so this branch
            // holds the calling thread for the loop's whole run.
            21 -> {
                DebugProbesImpl.h.runWeakRefQueueCleaningLoopUntilInterrupted()
                Unit
            }
            in 0..16, 20 -> Unit
            else -> MutableLiveData<Any>()
        }
    }
}
