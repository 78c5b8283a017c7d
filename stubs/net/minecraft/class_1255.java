// Stand-in for Minecraft's ThreadExecutor: the thread a client or server runs its work on.
package net.minecraft;

public abstract class class_1255 {
}
