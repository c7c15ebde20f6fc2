// Renamed utilcode.
package com.blankj.utilcode.util;

import java.io.*;

public final class j_2 implements FileFilter {
    @Override
    public boolean accept(File file) { return ImageUtils.isImage(file); }
}
