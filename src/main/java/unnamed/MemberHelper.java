package unnamed;

import com.obraren.tools.bean.MemberBean;

/**
 * Keeps the user's membership as the backend last told it.
 */
public final class MemberHelper {
    public static MemberBean memberBean;

    public static void onMemberInfo(boolean refreshed, MemberBean bean) {
        memberBean = bean;
    }
}
