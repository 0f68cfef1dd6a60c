// Stand-in for StatusEffectInstance; the effect is named by a string.
package net.minecraft;

public record class_1293(String effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
    public class_1293(String effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
}
