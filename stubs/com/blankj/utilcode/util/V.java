// Renamed utilcode: a plain Toast, as utilcodex's needs appcompat.
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class V {
    public static void a(int resId) { Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show(); }
}
