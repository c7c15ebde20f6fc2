// Renamed utilcode.
package com.blankj.utilcode.util;

import java.io.*;
import java.util.List;

public final class k_2 {
    public static File h(String path) { return FileUtils.getFileByPath(path); }

    public static List<File> l(File dir, FileFilter filter, boolean recursive) { return FileUtils.listFilesInDirWithFilter(dir, filter, recursive); }
}
