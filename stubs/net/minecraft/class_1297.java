// Stand-in for Entity.
package net.minecraft;

public class class_1297 {
    public final class_1937 world;
    public double x, y, z;
    public float yaw, pitch;
    public boolean sneaking, field_6037;
    public class_243 velocity = new class_243(0, 0, 0);

    public class_1297(class_1937 world) { this.world = world; }

    public boolean method_5805() { return true; }
    public boolean method_5715() { return sneaking; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23323(double heightScale) { return y + 1.8 * heightScale; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    /**
     * Eye height is fixed at 1.62 here, whatever the entity or pose.
     */
    public class_243 method_33571() { return new class_243(x, y + 1.62, z); }
    public float method_36454() { return yaw; }
    public class_243 method_5828(float tickDelta) { return class_243.method_1030(pitch, yaw); }
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }
    public void method_5762(double dx, double dy, double dz) { velocity = velocity.method_1031(dx, dy, dz); }
    public class_1937 method_37908() { return world; }
    public class_8109 method_48923() { return new class_8109(); }
    public boolean method_64397(class_3218 world, class_1297 source, float amount) { return false; }

    /**
     * Velocity never moves the entity or decays here.
     */
    public void tick() {}
}
