package unnamed

/**
 * The voice broadcast's settings.
 */
object SettingsHelper {

    const val KEY_VOICE_TIME = "voice_broadcast_time"

    /** Stores when the voice broadcast was last asked for. */
    @JvmOverloads
    fun setLong(time: Long = System.currentTimeMillis()) {
        PreferenceStore.putLong(KEY_VOICE_TIME, time)
    }
}
