// Stand-in for the ad SDK's SettingBean: the options of its privacy settings page.
package com.xm.ark.support.functions.setting;

public class SettingBean {
}
