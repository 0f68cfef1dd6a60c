// Stand-in for Box.
package net.minecraft;

public class class_238 {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        // Unlike the game's Box, the corners are not sorted.
        this.minX = minX; this.minY = minY; this.minZ = minZ; this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
    }

    public class_238 method_1009(double x, double y, double z) { return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z); }

    public boolean intersects(class_238 b) {
        return minX < b.maxX && maxX > b.minX && minY < b.maxY && maxY > b.minY && minZ < b.maxZ && maxZ > b.minZ;
    }
}
