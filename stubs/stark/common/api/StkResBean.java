// Stand-in for stark's resource item.
package stark.common.api;

public class StkResBean {
    private final String name, url;

    public StkResBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() { return name; }

    public String getUrl() { return url; }
}
