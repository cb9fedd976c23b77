// Stand-in for the xm-ark ad SDK's SettingBean: the options of its settings page (see FunctionEntrance).
package com.xm.ark.support.functions.setting;

public final class SettingBean {
}
