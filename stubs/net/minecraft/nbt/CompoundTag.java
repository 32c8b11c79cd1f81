// Stand-in for the game's NBT compound: string values by key.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, String> {
    // has the key
    public boolean m_128441_(String key) {
        return containsKey(key);
    }

    // the key's string, "" when absent
    public String m_128461_(String key) {
        return getOrDefault(key, "");
    }

    // puts a string
    public void m_128359_(String key, String value) {
        put(key, value);
    }
}
