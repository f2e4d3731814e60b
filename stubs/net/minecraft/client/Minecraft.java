// Stand-in, not Minecraft: the client; the host has one thread, so a task for it runs at once.
package net.minecraft.client;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public void func_152344_a(Runnable task) {
        task.run();
    }
}
