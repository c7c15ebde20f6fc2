/*
 * Receives the colour chosen in the colour dialog as a string.
 */
package listener;

public interface OnColorListener {
    void onColorSelected(String color);
}
