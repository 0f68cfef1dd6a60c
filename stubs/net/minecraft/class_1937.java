// Stand-in for World.
package net.minecraft;

import java.util.*;
import java.util.function.Predicate;

public abstract class class_1937 {
    public boolean field_9236;
    public long time;
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public long method_8510() { return time; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2680.AIR); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && e.method_5829().intersects(box) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    /**
     * Only a text record is kept; volume, pitch and category are dropped.
     */
    public void method_60511(class_1297 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
        sounds.add(String.format("%s at (%.2f, %.2f, %.2f)", sound, x, y, z));
    }

    public void method_43128(class_1297 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
        method_60511(source, x, y, z, sound, category, volume, pitch);
    }
}
