/*
 * Constant integer IDs for two raw resources, held in an uninstantiable holder class.
 */
package com.xm.ark.content;

public final class R$raw {
  public static final int keep = 0x7f0f0002;

  public static final int zeus_keep_res_live = 0x7f0f000d;

  private R$raw() {}
}
