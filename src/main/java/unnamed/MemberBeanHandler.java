/*
 * Kotlin function object that passes the fixed flag and each received MemberBean to
 * MemberHelper.onMemberInfo.
 */
package unnamed;

import com.obraren.tools.bean.MemberBean;

import kotlin.jvm.functions.Function1;

public final class MemberBeanHandler implements Function1 {
    public final boolean flag;

    public MemberBeanHandler(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a MemberBean throws ClassCastException.
        MemberBean memberBean = (MemberBean) obj;
        MemberHelper.onMemberInfo(flag, memberBean);
        // Nothing is returned to the caller.
        return null;
    }
}
