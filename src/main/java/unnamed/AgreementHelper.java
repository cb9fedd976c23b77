package unnamed;

/**
 * The user agreement the user accepted last.
 */
public final class AgreementHelper {

    public static String getCurrentTag() {
        return PreferenceStore.getString("agreement_tag");
    }
}
