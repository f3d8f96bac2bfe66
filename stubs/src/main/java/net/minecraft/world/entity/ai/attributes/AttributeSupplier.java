// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier extends java.util.EnumMap<Attributes, Double> {
    public AttributeSupplier() { super(Attributes.class); }
    /**
     * A missing attribute unboxes null and throws NullPointerException here, while Minecraft
     * throws IllegalArgumentException.
     */
    public double getValue(Attributes attribute) { return get(attribute); }
    public static class Builder extends AttributeSupplier {
        public Builder add(Attributes attribute, double value) {
            put(attribute, value);
            return this;
        }
        public AttributeSupplier build() { return this; }
    }
}
