// Stand-in for ARouter's ISyringe: the interface of the generated @Autowired injectors.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
