/*
 * Holds the file path of one saved mosaic image, shown by RecordAdapter.
 */
package flc.ast.bean;

public class MyRecordBean {

    private final String path;

    public MyRecordBean(String path) { this.path = path; }

    public String getPath() { return path; }
}
