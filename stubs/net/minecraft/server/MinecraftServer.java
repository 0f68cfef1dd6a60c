// Stand-in for MinecraftServer.
package net.minecraft.server;

import java.util.*;

public class MinecraftServer {
    public final Queue<Runnable> tasks = new ArrayDeque<>();

    /**
     * Only queues; never runs tasks.
     */
    public void execute(Runnable task) { tasks.add(task); }
}
