// Renamed utilcode.
package com.blankj.utilcode.util;

public final class q_2 {
    public static String c() { return PathUtils.getInternalAppFilesPath(); }
}
