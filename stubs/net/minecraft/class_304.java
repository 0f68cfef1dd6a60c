// Stand-in for KeyBinding.
package net.minecraft;

import java.util.*;

public class class_304 {
    public static final List<class_304> ALL = new ArrayList<>();
    public final int code;
    int presses;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        // Only the key code is kept.
        this.code = code;
    }

    public static void press(int code) {
        for (class_304 binding : ALL) if (binding.code == code) binding.presses++;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }
}
