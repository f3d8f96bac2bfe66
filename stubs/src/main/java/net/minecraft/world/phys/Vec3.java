// Minecraft stand-in.
package net.minecraft.world.phys;

public record Vec3(double x, double y, double z) {
    public Vec3 normalize() {
        // A zero vector gives NaN here, while Minecraft returns the zero vector.
        double length = Math.sqrt(dot(this));
        return new Vec3(x / length, y / length, z / length);
    }
    public double dot(Vec3 o) { return x * o.x + y * o.y + z * o.z; }
}
