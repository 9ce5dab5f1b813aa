// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {
    private final String translationKey;

    public class_1792(class_1793 settings) {
        class_2960 id = settings.key.value();
        translationKey = "item." + id.namespace() + "." + id.path();
    }

    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    // The translation key; the lang file names it.
    public class_2561 method_7864(class_1799 stack) {
        // This gives the key itself as literal text; Minecraft gives translatable text that the
        // lang file resolves.
        return class_2561.method_43470(translationKey);
    }

    public static class class_1793 {
        private class_5321<class_1792> key;

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }

        // Stack sizes aren't kept.
        public class_1793 method_7889(int maxCount) {
            return this;
        }
    }
}
