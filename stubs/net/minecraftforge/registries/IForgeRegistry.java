// Stand-in for Forge's registry.
package net.minecraftforge.registries;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

/**
 * Accepts registrations at any time, unlike Forge's frozen registries.
 */
public class IForgeRegistry<V> implements Iterable<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public <I extends V> I register(ResourceLocation id, I value) {
        entries.put(id, value);
        return value;
    }

    public V getValue(ResourceLocation id) {
        return entries.get(id);
    }

    public ResourceLocation getKey(V value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }

    @Override
    public Iterator<V> iterator() {
        return entries.values().iterator();
    }
}
