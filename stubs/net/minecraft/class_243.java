// Stand-in for Vec3d.
package net.minecraft;

public class class_243 {
    public final double field_1352, field_1351, field_1350;

    public class_243(double x, double y, double z) { field_1352 = x; field_1351 = y; field_1350 = z; }

    public static class_243 method_1030(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        // Uses exact double trigonometry, where the game uses float lookup tables.
        return new class_243(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public class_243 method_1029() {
        double length = Math.sqrt(method_1027());
        return length < 1.0e-4 ? new class_243(0, 0, 0) : method_1021(1 / length);
    }

    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
    public class_243 method_1019(class_243 v) { return method_1031(v.field_1352, v.field_1351, v.field_1350); }
    public class_243 method_1020(class_243 v) { return method_1031(-v.field_1352, -v.field_1351, -v.field_1350); }
    public class_243 method_1021(double d) { return new class_243(field_1352 * d, field_1351 * d, field_1350 * d); }
    public double method_1026(class_243 v) { return field_1352 * v.field_1352 + field_1351 * v.field_1351 + field_1350 * v.field_1350; }
    public double method_1027() { return method_1026(this); }

    @Override
    public String toString() { return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350); }
}
