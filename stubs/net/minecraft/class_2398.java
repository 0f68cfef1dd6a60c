// Stand-in for ParticleTypes; a particle type is named by a string.
package net.minecraft;

public class class_2398 {
    public static final String field_11202 = "splash", field_11232 = "dripping_water", field_11241 = "bubble_pop",
            field_11247 = "bubble", field_18306 = "falling_water";
}
