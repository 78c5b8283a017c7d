// Stand-in for Minecraft's FluidDrainable: a block whose fluid a bucket can take.
package net.minecraft;

public interface class_2263 {
}
