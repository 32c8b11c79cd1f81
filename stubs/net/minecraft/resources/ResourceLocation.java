// Stand-in for the game's namespaced id, "namespace:path".
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    // parses the text (no colon: namespace "minecraft"); null when it is no valid id
    public static ResourceLocation m_135820_(String text) {
        String[] parts = text.contains(":") ? text.split(":", 2) : new String[] {"minecraft", text};
        return parts[0].matches("[a-z0-9_.-]+") && parts[1].matches("[a-z0-9_./-]+")
                ? new ResourceLocation(parts[0], parts[1]) : null;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
