// Stand-in for SoundEvents; a sound is named by a string.
package net.minecraft;

public class class_3417 {
    public static final String field_14606 = "item.trident.riptide_1", field_14806 = "item.trident.riptide_2",
            field_14717 = "item.trident.riptide_3", field_14756 = "ambient.underwater.enter";
}
