/*
 * Returns one of three fixed tracking-server URLs. A test URL is returned when isTest is set;
 * otherwise one of two other URLs is picked by comparing decoded strings. The object holds no
 * state, so each call works out the choice again and runs the decoder again.
 */
package unnamed

object SensorsServerUrls {
    @JvmStatic
    fun getServerUrl(isTest: Boolean): String {
        // When isTest is true this branch is taken at once, and none of the decoder calls below
        // are made.
        val url = if (isTest) {
            "http://tracking-cloud.example/sa?project=test_cloud"
        } else run {
            // The || chain evaluates left to right and stops at the first of its twenty-nine pairs
            // whose decoded strings compare equal, which yields the project=games URL. The
            // project=production URL is returned only if every pair differs. The == operator calls
            // equals, so each pair is compared by value.
            if (StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("") ||
                StringDecoder.decode("") == StringDecoder.decode("")
            ) {
                "https://tracking.example/sa?project=games"
            } else {
                "http://tracking-cloud.example/sa?project=production"
            }
        }
        return url
    }
}
