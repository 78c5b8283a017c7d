/*
 * Adds three thirst and three sanity values to the health-update packet class_2749. read and write
 * are injected at their start, so the six values travel before the packet's own fields.
 * IEHealthUpdateS2CPacket exposes them so they can be set before sending and read after receipt.
 */
package net.gartaria.mixin;

import java.io.IOException;

import net.gartaria.packet.IEHealthUpdateS2CPacket;
import net.minecraft.class_2540;
import net.minecraft.class_2749;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2749.class)
public class HealthUpdateS2CPacketMixin implements IEHealthUpdateS2CPacket
{
    /**
     * All six values are 0 until a setter or read assigns them, so a packet written without
     * setting them carries zeros.
     */
    private int thirstLevel;
    private float thirstHydrationLevel;
    private float thirstExhaustionLevel;

    private int sanityLevel;
    private float sanityOverloadLevel;
    private float sanityLossLevel;

    /**
     * Consumes 24 bytes (two ints and four floats) before the vanilla reader runs; the order must
     * match write exactly, or every later value, the vanilla fields included, is read from the
     * wrong bytes.
     */
    @Inject(at = @At("HEAD"), method = "read")
    public void read(class_2540 buf, CallbackInfo info) throws IOException
    {
        this.thirstLevel = buf.readInt();
        this.thirstHydrationLevel = buf.readFloat();
        this.thirstExhaustionLevel = buf.readFloat();

        this.sanityLevel = buf.readInt();
        this.sanityOverloadLevel = buf.readFloat();
        this.sanityLossLevel = buf.readFloat();
    }

    /**
     * Writes in the order read expects: thirst int, hydration, exhaustion, sanity int, overload,
     * loss.
     */
    @Inject(at = @At("HEAD"), method = "write")
    public void write(class_2540 buf, CallbackInfo info) throws IOException
    {
        buf.writeInt(this.thirstLevel);
        buf.writeFloat(this.thirstHydrationLevel);
        buf.writeFloat(this.thirstExhaustionLevel);

        buf.writeInt(this.sanityLevel);
        buf.writeFloat(this.sanityOverloadLevel);
        buf.writeFloat(this.sanityLossLevel);
    }

    @Override
    public int getThirstLevel()
    {
        return this.thirstLevel;
    }

    @Override
    public float getThirstHydrationLevel()
    {
        return this.thirstHydrationLevel;
    }

    @Override
    public float getThirstExhaustionLevel()
    {
        return this.thirstExhaustionLevel;
    }

    @Override
    public void setThirstLevel(int thirst)
    {
        this.thirstLevel = thirst;
    }

    @Override
    public void setThirstHydrationLevel(float hydration)
    {
        this.thirstHydrationLevel = hydration;
    }

    @Override
    public void setThirstExhaustionLevel(float exhaustion)
    {
        this.thirstExhaustionLevel = exhaustion;
    }

    @Override
    public int getSanityLevel() {
        return sanityLevel;
    }

    @Override
    public float getSanityOverloadLevel() {
        return sanityOverloadLevel;
    }

    @Override
    public float getSanityLossLevel() {
        return sanityLossLevel;
    }

    @Override
    public void setSanityLevel(int sanityLevel) {
        this.sanityLevel = sanityLevel;
    }

    @Override
    public void setSanityOverloadLevel(float sanityOverloadLevel) {
        this.sanityOverloadLevel = sanityOverloadLevel;
    }

    @Override
    public void setSanityLossLevel(float sanityLossLevel) {
        this.sanityLossLevel = sanityLossLevel;
    }
}
