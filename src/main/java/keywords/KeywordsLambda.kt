package keywords

/**
 * The words that mark a Bluetooth device's name as a car's (hands-free kit, car radio): KeywordMatcher
 * loads the list lazily through [keywordList] and matches names against it, case-insensitive.
 */
object KeywordsLambda {
    val keywordList: () -> List<String> = {
        listOf("car", "auto", "vehicle", "handsfree", "hands-free", "carkit", "car kit", "radio", "stereo", "multimedia")
    }
}
