// Stand-in for Minecraft's PotionItem: finishing a drink uses up one potion.
package net.minecraft;

public class class_1812 extends class_1792 {
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        --stack.count;
        return stack.method_7960() ? class_1799.field_8037 : stack;
    }
}
