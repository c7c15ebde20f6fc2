/*
 * Holds a colour string for a swatch plus a selection flag; the flag starts false and is the only
 * part that changes.
 */
package flc.ast.bean;

public class MyColorBean {

    private final String color;
    private boolean select;

    public MyColorBean(String color) { this.color = color; }

    public String getColor() { return color; }

    public boolean isSelect() { return select; }

    public void setSelect(boolean select) { this.select = select; }
}
