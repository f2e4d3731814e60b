// Stand-in, not Minecraft.
package net.minecraft.util.text;

public class TextComponentString {

    private final String text;

    public TextComponentString(String text) {
        this.text = text;
    }

    /**
     * Text as given; the game adds style codes and a reset.
     */
    public String func_150254_d() {
        return text;
    }

    @Override
    public String toString() {
        return "TextComponentString{text='" + text + "'}";
    }
}
