// Stand-in for BlockState, also serving as its FluidState (class_3610).
package net.minecraft;

public enum class_2680 {
    AIR, STONE, WATER;

    public boolean method_26215() { return this == AIR; }
    public class_2680 method_26227() { return this; }
    public boolean method_15769() { return this != WATER; }
}
