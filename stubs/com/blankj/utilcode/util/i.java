// Renamed utilcode.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class i {
    public static Bitmap u(int resId) { return ImageUtils.getBitmap(resId); }
}
