// NeoForge stand-in: entries resolve once it is registered on a bus.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredRegister<T> {
    private boolean registered;
    public static <T> DeferredRegister<T> create(net.minecraft.core.Registry<T> registry, String namespace) { return new DeferredRegister<>(); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        return new DeferredHolder<>(() -> {
            if (!registered) throw new IllegalStateException(name + " is not registered");
            return supplier.get();
        });
    }
    /**
     * Only sets the flag, while NeoForge runs the suppliers later during the bus's registry event.
     */
    public void register(net.neoforged.bus.api.IEventBus bus) { registered = true; }
}
