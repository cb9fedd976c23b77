// Stand-in for the ad SDK's second web page style: the same web page activity.
package com.xm.ark.adcore.web;

public class CommonWebViewStyle1Activity extends CommonWebViewActivity {
}
