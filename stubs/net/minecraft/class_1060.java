// Stand-in for Minecraft's TextureManager: loads each texture's PNG from the class path once, and binds it, or
// the missing texture when it cannot be loaded. Minecraft's own textures are not shipped with the stand-in and
// count as loaded.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class class_1060 {
    public static final class_2960 MISSING = new class_2960("minecraft", "missingno");
    private final Map<class_2960, Boolean> loaded = new HashMap<>();

    public void method_22813(class_2960 id) {
        RenderSystem.bindTexture(loaded.computeIfAbsent(id, this::load) ? id : MISSING);
    }

    private boolean load(class_2960 id) {
        if (id.namespace.equals("minecraft")) {
            return true;
        }
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + id.namespace + "/" + id.path)) {
            if (in == null || ImageIO.read(in) == null) {
                throw new FileNotFoundException(id.toString());
            }
            return true;
        } catch (IOException e) {
            System.err.println("Failed to load texture: " + id + " (" + e + ")");
            return false;
        }
    }
}
