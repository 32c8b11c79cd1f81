// Stand-in for Forge's config spec: values kept in memory under their dotted path; no file is read.
package net.minecraftforge.common;

import java.util.HashMap;
import java.util.Map;

public class ForgeConfigSpec {
    public final Map<String, ConfigValue<?>> values = new HashMap<>();

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String path = "";

        public Builder push(String section) {
            path += section + ".";
            return this;
        }

        /**
         * The text is dropped here; Forge attaches it to the next value defined.
         */
        public Builder comment(String comment) {
            return this;
        }

        public Builder pop() {
            path = path.substring(0, path.lastIndexOf('.', path.length() - 2) + 1);
            return this;
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            return define(key, new DoubleValue(), defaultValue);
        }

        /**
         * min and max are ignored here; Forge corrects out-of-range values when the config loads.
         */
        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return define(key, new IntValue(), defaultValue);
        }

        private <T, V extends ConfigValue<T>> V define(String key, V value, T defaultValue) {
            value.set(defaultValue);
            spec.values.put(path + key, value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private T value;

        public T get() {
            return value;
        }

        // stands for an edit of the config file
        public void set(T value) {
            this.value = value;
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }
}
