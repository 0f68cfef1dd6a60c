// Stand-in for DamageSources; a damage source is simplified to its attacker.
package net.minecraft;

public class class_8109 {
    public class_1297 method_48802(class_1657 player) { return player; }
}
