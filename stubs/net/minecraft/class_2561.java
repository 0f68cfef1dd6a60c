// Stand-in for Text, also serving as MutableText; reads the loaded lang file.
package net.minecraft;

import java.util.*;

public class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();
    final String content;
    final boolean translatable;
    public class_124 formatting;

    class_2561(String content, boolean translatable) { this.content = content; this.translatable = translatable; }

    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
    public static class_2561 method_43470(String text) { return new class_2561(text, false); }
    /**
     * Keeps only the last formatting given, whereas Minecraft's formatted() merges each one into
     * the existing style.
     */
    public class_2561 method_27692(class_124 formatting) { this.formatting = formatting; return this; }

    public String getString() { return translatable ? LANG.getOrDefault(content, content) : content; }
}
