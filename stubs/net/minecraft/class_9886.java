// Stand-in for ToolMaterial.
package net.minecraft;

/**
 * Holds only the attack damage bonus, while Minecraft's ToolMaterial also carries durability,
 * mining speed and repair items.
 */
public record class_9886(float attackDamageBonus) {
    public static final class_9886 field_52590 = new class_9886(4.0f);
}
