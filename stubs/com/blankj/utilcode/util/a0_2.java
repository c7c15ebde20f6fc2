// Renamed utilcode.
package com.blankj.utilcode.util;

public final class a0_2 {
    public static boolean h(CharSequence s) { return StringUtils.isEmpty(s); }
}
