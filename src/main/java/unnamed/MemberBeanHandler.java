package unnamed;

import com.obraren.tools.bean.MemberBean;

public final class MemberBeanHandler implements ResultCallback2 {
    public final boolean flag;

    public MemberBeanHandler(boolean flag) {
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        MemberBean memberBean = (MemberBean) obj;
        MemberHelper.onMemberInfo(flag, memberBean);
        return null;
    }
}
