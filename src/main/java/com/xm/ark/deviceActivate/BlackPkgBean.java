package com.xm.ark.deviceActivate;

import java.util.List;

/**
 * The black-listed packages to look for on this device.
 */
public class BlackPkgBean {
    public List<String> pkgNamesTest;
}
