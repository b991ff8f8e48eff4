// Stand-in for the game's ItemStack.
package net.minecraft;

public class class_1799 {
    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() { return this.count > 0 ? this.item : class_1802.field_8162; }

    public boolean method_31574(class_1792 item) { return this.method_7909() == item; }

    public void method_7934(int amount) { this.count -= amount; }

    public int method_7947() { return this.count; }
}
